// Apollo Kotlin 3.8.2 (com.apollographql.apollo3:apollo-api-jvm): api.json JsonReader and JsonWriter
package c.b.a.e.t0

typealias f_2 = com.apollographql.apollo3.api.json.JsonReader
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias g = com.apollographql.apollo3.api.json.JsonWriter
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
