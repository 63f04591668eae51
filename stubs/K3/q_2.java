// Stand-in for Gson's internal appendable writer: a Writer that appends to an Appendable.
package K3;

import java.io.IOException;
import java.io.Writer;

public class q_2 extends Writer {
    private final Appendable out;

    public q_2(Appendable out) {
        this.out = out;
    }

    @Override
    public void write(char[] buffer, int offset, int length) throws IOException {
        out.append(java.nio.CharBuffer.wrap(buffer, offset, length));
    }

    @Override
    public void write(String text, int offset, int length) throws IOException {
        out.append(text, offset, offset + length);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
