package com.netflix.mediaclient.e;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public final class AuthFailureError implements com.netflix.mediaclient.service.logging.e.AuthFailureError {
    /**
     * Set only by the two-argument constructor; JSONException(int, long) dereferences it, so that
     * method needs this constructor.
     */
    private com.netflix.mediaclient.service.logging.b.AuthFailureError delegate;

    public AuthFailureError() {
    }

    public AuthFailureError(com.netflix.mediaclient.service.logging.b.AuthFailureError delegate, com.netflix.games.achievements.uiInfra.api.models.JSONException unused) {
        super();
        this.delegate = delegate;
    }

    /**
     * Returns NoConnectionError when the util value is below 28 (e.g. 27) and NetworkError at 28
     * or above; either constructor may throw UnsupportedSchemeException.
     */
    public static ParseError AuthFailureError(UUID uuid) throws UnsupportedSchemeException {
        if(com.netflix.mediaclient.util.NetworkError.JSONException() < 28) {
            return new NoConnectionError(uuid);
        }

        return new NetworkError(uuid);
    }

    /**
     * Reads in 4096-byte chunks until read returns -1 and returns the byte total, e.g. a
     * 10000-byte stream takes three writes of 4096, 4096 and 1808; neither stream is closed here.
     */
    private static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[4096];
        long total = 0;
        while(true) {
            int read = input.read(buffer);
            if(-1 == read) {
                break;
            }

            output.write(buffer, 0, read);
            total += ((long)read);
        }

        return total;
    }

    /**
     * Makes the same choice as AuthFailureError(UUID), but synchronized on the class and typed to
     * the interface.
     */
    public static synchronized com.netflix.mediaclient.e.e.JSONException JSONException(UUID uuid) throws UnsupportedSchemeException {
        if(com.netflix.mediaclient.util.NetworkError.JSONException() < 28) {
            return new NoConnectionError(uuid);
        }

        return new NetworkError(uuid);
    }

    /**
     * The checks run in order (existence, then directory, then readability), so the message names
     * the first failing reason before any stream is opened.
     */
    private static byte[] readFileBytes(File file) throws IOException {
        if(!file.exists()) {
            throw new FileNotFoundException("File \'" + file + "\' does not exist");
        }

        if(file.isDirectory()) {
            throw new IOException("File \'" + file + "\' exists but is a directory");
        }

        if(!file.canRead()) {
            throw new IOException("File \'" + file + "\' cannot be read");
        }

        InputStream input = new FileInputStream(file);
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            AuthFailureError.copy(input, output);
            return output.toByteArray();
        }
        finally {
            // close quietly, failures on close are ignored
            try {
                input.close();
            }
            catch(IOException ignored) {
            }
        }
    }

    public static byte[] NetworkError(String path) throws IOException {
        return AuthFailureError.readFileBytes(new File(path.replaceFirst("file://", "")));
    }

    @Override
    public final boolean JSONException(int eventCount, long size) {
        if(this.delegate.NoConnectionError() == null) {
            Log.NetworkError("EventAddedFlushCriterion", "Flush check is not triggered by added event, ignore");
        }

        return false;
    }
}
