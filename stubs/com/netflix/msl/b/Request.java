// Stand-in for the MSL library (com.netflix.msl.b): the output stream a message payload is written to.
package com.netflix.msl.b;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Request extends FilterOutputStream {
    public Request(final OutputStream out) {
        super(out);
    }

    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException {
        out.write(b, off, len);
    }
}
