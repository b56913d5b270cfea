// Stand-in for the Gprinter command SDK (vendor jar, not served by any registry): builds TSC/TSPL label
// printer commands into a byte vector. Each add* call appends one command line ending in CRLF;
// the command words and parameters are ASCII, text content is encoded for the printer's font.
// Sending the bytes to a printer is up to the caller.
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Vector;
import java.util.zip.Deflater;

public class LabelCommand {

    private static final Charset ASCII = Charset.forName("US-ASCII");
    /** Encoding of the Simplified Chinese printer font used by addText. */
    private static final Charset TEXT_CHARSET = Charset.forName("GBK");

    private final Vector<Byte> command = new Vector<>();

    public enum DIRECTION {
        FORWARD(0);

        private final int value;

        DIRECTION(int value) {
            this.value = value;
        }
    }

    public enum MIRROR {
        NORMAL(0);

        private final int value;

        MIRROR(int value) {
            this.value = value;
        }
    }

    public enum RESPONSE_MODE {
        ON
    }

    public enum DENSITY {
        DNESITY4(4);

        private final int value;

        DENSITY(int value) {
            this.value = value;
        }
    }

    /** Printer font names: Simplified Chinese 24x24, Traditional Chinese 24x24, Korean. */
    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2"),
        TRADITIONAL_CHINESE("TST24.BF2"),
        KOREAN("K");

        private final String value;

        FONTTYPE(String value) {
            this.value = value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0),
        ROTATION_90(90);

        private final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    public enum FONTMUL {
        MUL_1(1);

        private final int value;

        FONTMUL(int value) {
            this.value = value;
        }
    }

    public enum BITMAP_MODE {
        OVERWRITE(0);

        private final int value;

        BITMAP_MODE(int value) {
            this.value = value;
        }
    }

    /** QR code error correction level. */
    public enum EEC {
        LEVEL_L("L");

        private final String value;

        EEC(String value) {
            this.value = value;
        }
    }

    public enum BARCODETYPE {
        CODE128("128");

        private final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }
    }

    /** Whether the human readable line is printed under a 1D barcode. */
    public enum READABEL {
        EANBEL(1);

        private final int value;

        READABEL(int value) {
            this.value = value;
        }
    }

    /** Cash drawer pin: F5 = pin 5. */
    public enum FOOT {
        F5(1);

        private final int value;

        FOOT(int value) {
            this.value = value;
        }
    }

    /** Label size in mm. */
    public void addSize(int width, int height) {
        addLine("SIZE " + width + " mm," + height + " mm");
    }

    /** Gap between labels in mm; 0 for continuous paper. */
    public void addGap(int gap) {
        addLine("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        addLine("DIRECTION " + direction.value + "," + mirror.value);
    }

    /** Asks the printer to report its status after each print. */
    public void addQueryPrinterStatus(RESPONSE_MODE mode) {
        addLine("SET RESPONSE " + mode.name());
    }

    /** Origin of the coordinate system, in dots. */
    public void addReference(int x, int y) {
        addLine("REFERENCE " + x + "," + y);
    }

    public void addDensity(DENSITY density) {
        addLine("DENSITY " + density.value);
    }

    /** Tear mode: the label stops at the tear bar after printing. */
    public void addTear(EscCommand.ENABLE enable) {
        addLine("SET TEAR " + enable.name());
    }

    /** Clears the image buffer. */
    public void addCls() {
        addLine("CLS");
    }

    /** Text in the Simplified Chinese font encoding. */
    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text) {
        addText(x, y, font, rotation, xScale, yScale, text, TEXT_CHARSET);
    }

    /** Text encoded with the given charset name (e.g. "BIG5", "EUC_KR") for the chosen font. */
    public void addUnicodeText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text, String charset) {
        addText(x, y, font, rotation, xScale, yScale, text, Charset.forName(charset));
    }

    private void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text, Charset charset) {
        addBytes(("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + ","
                + xScale.value + "," + yScale.value + ",\"").getBytes(ASCII));
        addBytes(text.getBytes(charset));
        addLine("\"");
    }

    /**
     * Draws the bitmap scaled to nWidth dots wide (height in proportion), black where a pixel is
     * darker than mid grey. A null bitmap adds nothing.
     */
    public void addBitmap(int x, int y, BITMAP_MODE mode, int nWidth, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Bitmap scaled = scale(bitmap, nWidth);
        int widthBytes = (scaled.getWidth() + 7) / 8;
        int height = scaled.getHeight();
        addBytes(("BITMAP " + x + "," + y + "," + widthBytes + "," + height + "," + mode.value + ",").getBytes(ASCII));
        addBytes(monochrome(scaled));
        addLine("");
    }

    /**
     * Like addBitmap (overwrite, plain threshold without dithering), with the bitmap data
     * zlib-compressed: mode 3 and the compressed length precede the data.
     */
    public void addZLibNoTrembleBitmapheight(int x, int y, int nWidth, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Bitmap scaled = scale(bitmap, nWidth);
        int widthBytes = (scaled.getWidth() + 7) / 8;
        int height = scaled.getHeight();
        byte[] compressed = zlib(monochrome(scaled));
        addBytes(("BITMAP " + x + "," + y + "," + widthBytes + "," + height + ",3," + compressed.length + ",").getBytes(ASCII));
        addBytes(compressed);
        addLine("");
    }

    /** QR code with the given error correction and cell width in dots, automatic encoding mode. */
    public void addQRCode(int x, int y, EEC level, int cellWidth, ROTATION rotation, String data) {
        addBytes(("QRCODE " + x + "," + y + "," + level.value + "," + cellWidth + ",A," + rotation.value + ",\"").getBytes(ASCII));
        addBytes(data.getBytes(TEXT_CHARSET));
        addLine("\"");
    }

    /** 1D barcode of the given height in dots, narrow and wide bars 2 dots. */
    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable, ROTATION rotation, String content) {
        addLine("BARCODE " + x + "," + y + ",\"" + type.value + "\"," + height + "," + readable.value + ","
                + rotation.value + ",2,2,\"" + content + "\"");
    }

    /** Prints m sets of labels, each label n times. */
    public void addPrint(int m, int n) {
        addLine("PRINT " + m + "," + n);
    }

    /** Beeps at the given level (0-9) for interval (1-4095). */
    public void addSound(int level, int interval) {
        addLine("SOUND " + level + "," + interval);
    }

    /** Opens the cash drawer on the given pin, with on time t1 and off time t2. */
    public void addCashdrwer(FOOT foot, int t1, int t2) {
        addLine("CASHDRAWER " + foot.value + "," + t1 + "," + t2);
    }

    /** Data Matrix in the area width x height dots. */
    public void addDMATRIX(int x, int y, int width, int height, String content) {
        addDMATRIX(x, y, width, height, "", content);
    }

    /** Data Matrix rotated. */
    public void addDMATRIX(int x, int y, int width, int height, ROTATION rotation, String content) {
        addDMATRIX(x, y, width, height, "r" + rotation.value + ",", content);
    }

    /** Data Matrix with module size xm dots. */
    public void addDMATRIX(int x, int y, int width, int height, int xm, String content) {
        addDMATRIX(x, y, width, height, "x" + xm + ",", content);
    }

    /** Data Matrix with escape character c (a character code, e.g. 126 = '~') and module size xm. */
    public void addDMATRIX(int x, int y, int width, int height, int c, int xm, String content) {
        addDMATRIX(x, y, width, height, "c" + c + ",x" + xm + ",", content);
    }

    private void addDMATRIX(int x, int y, int width, int height, String options, String content) {
        addBytes(("DMATRIX " + x + "," + y + "," + width + "," + height + "," + options + "\"").getBytes(ASCII));
        addBytes(content.getBytes(TEXT_CHARSET));
        addLine("\"");
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    private void addLine(String line) {
        addBytes((line + "\r\n").getBytes(ASCII));
    }

    private void addBytes(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    private static Bitmap scale(Bitmap bitmap, int width) {
        if (bitmap.getWidth() == width || bitmap.getWidth() == 0) {
            return bitmap;
        }
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Rows of widthBytes bytes, most significant bit leftmost; a 0 bit prints a dot, so light and
     * transparent pixels are 1.
     */
    private static byte[] monochrome(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int widthBytes = (width + 7) / 8;
        byte[] data = new byte[widthBytes * height];
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int xb = 0; xb < widthBytes; xb++) {
                int b = 0xFF;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xb * 8 + bit;
                    if (x < width && isDark(row[x])) {
                        b &= ~(0x80 >> bit);
                    }
                }
                data[y * widthBytes + xb] = (byte) b;
            }
        }
        return data;
    }

    private static boolean isDark(int pixel) {
        if (Color.alpha(pixel) < 128) {
            return false;
        }
        int gray = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return gray < 128;
    }

    private static byte[] zlib(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return out.toByteArray();
    }
}
