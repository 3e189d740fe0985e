/*
 * Registers a JCA provider named AndroidKeyStore that keeps secret keys in one process-wide map.
 * Generator.engineInit reads the alias from its spec, and engineGenerateKey makes a 256-bit SunJCE
 * AES key and stores it under that alias. Store reads, lists and deletes entries in the same map.
 * install empties the map and replaces any earlier provider of that name, so it must run before
 * code asks for the keystore; TestGame.start calls it first.
 */
package com.netflix.nfgsdk

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's Android Keystore, which Robolectric doesn't have: a provider under its name that
 * makes AES keys and keeps them by alias in this process, outside the app's files. The secure
 * store (mediaclient/c/ServerError.java) keeps its key there.
 */
class TestKeyStore : Provider("AndroidKeyStore", "1", "Android Keystore of the test device") {
    init {
        // JCA resolves services by these names, KeyStore.AndroidKeyStore and KeyGenerator.AES, and
        // builds the named classes by reflection.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * Loading does nothing: entries live only in the companion's map, so load with or without
         * a stream leaves them as they are.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Only Generator adds keys; setting an entry or storing the keystore throws
         * UnsupportedOperationException.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
    }

    /** Takes the alias from the KeyGenParameterSpec it is given, and keeps the key under it. */
    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // The alias is read through getKeystoreAlias by reflection, so any spec with that
            // method works; a spec without it throws NoSuchMethodException.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        /**
         * Generating before engineInit(params) leaves alias null, and alias!! throws; a second key
         * for the same alias replaces the first.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { keys[alias!!] = it }
    }

    companion object {
        /**
         * Insertion-ordered, so engineAliases lists aliases in the order their keys were first
         * made.
         */
        private val keys = Collections.synchronizedMap(LinkedHashMap<String, SecretKey>())

        /** A new device's keystore: empty, and registered in place of any earlier one. */
        fun install() {
            keys.clear()
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(TestKeyStore())
        }
    }
}
