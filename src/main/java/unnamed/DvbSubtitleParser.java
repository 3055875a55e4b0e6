package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Parser for DVB subtitles: the paints and canvas it draws regions with, defaults from ETSI EN 300 743, and its pages. */
public final class DvbSubtitleParser implements CueParser {
    public Paint defaultPaint;
    public Paint fillRegionPaint;
    public Canvas canvas;
    public DvbDisplayDefinition defaultDisplayDefinition;
    public DvbClutDefinition defaultClutDefinition;
    public DvbSubtitleService subtitleService;

    /** The default 4-bit CLUT: 0 transparent, 1-7 full-intensity colours, 8-15 black and half-intensity colours. */
    public static int[] defaultFourBitClut() {
        int[] clut = new int[16];
        for (int i = 1; i < 16; i++) {
            int level = i < 8 ? 0xFF : 0x7F;
            clut[i] = argb(0xFF, (i & 1) != 0 ? level : 0, (i & 2) != 0 ? level : 0, (i & 4) != 0 ? level : 0);
        }
        return clut;
    }

    /** The default 8-bit CLUT: 0 transparent, 1-7 colours at 75% transparency, then four ranges chosen by bits 7 and 3. */
    public static int[] defaultEightBitClut() {
        int[] clut = new int[256];
        for (int i = 1; i < 256; i++) {
            if (i < 8) {
                clut[i] = argb(0x3F, (i & 1) != 0 ? 0xFF : 0, (i & 2) != 0 ? 0xFF : 0, (i & 4) != 0 ? 0xFF : 0);
                continue;
            }
            int alpha = (i & 0x88) == 0x08 ? 0x7F : 0xFF;
            boolean dim = (i & 0x80) != 0;
            int base = (i & 0x88) == 0x80 ? 0x7F : 0;
            clut[i] = argb(alpha, base + level(i, 0x01, 0x10, dim), base + level(i, 0x02, 0x20, dim), base + level(i, 0x04, 0x40, dim));
        }
        return clut;
    }

    // Component from a low and a high bit: 0x55/0xAA steps, or 0x2B/0x55 steps when dim.
    private static int level(int i, int lowBit, int highBit, boolean dim) {
        return ((i & lowBit) != 0 ? (dim ? 0x2B : 0x55) : 0) + ((i & highBit) != 0 ? (dim ? 0x55 : 0xAA) : 0);
    }

    private static int argb(int a, int r, int g, int b) {
        return a << 24 | r << 16 | g << 8 | b;
    }
}
