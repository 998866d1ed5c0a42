// Stand-in for the app's backend: the image work behind the processing endpoints (plain pixel transforms), plus generated samples, papers, fonts and handwriting pages.
package backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Every transform takes and returns a TYPE_INT_ARGB image and keeps the alpha of each pixel.
 */
final class ImageOps {

    private ImageOps() {
    }

    // ------------------------------------------------------------------ coding

    /** Decodes base64 (with or without a data: prefix, line breaks or url-safe letters) to an image, or null. */
    static BufferedImage decodeBase64(String b64) {
        if (b64 == null) {
            return null;
        }
        String s = b64.trim();
        int comma = s.indexOf(',');
        if (s.startsWith("data:") && comma > 0) {
            s = s.substring(comma + 1);
        }
        s = s.replace('-', '+').replace('_', '/');
        try {
            return decode(Base64.getMimeDecoder().decode(s));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static BufferedImage decode(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            return img == null ? null : argb(img);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static BufferedImage argb(BufferedImage src) {
        if (src.getType() == BufferedImage.TYPE_INT_ARGB) {
            return src;
        }
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(src, 0, 0, null);
        g.dispose();
        return out;
    }

    // ------------------------------------------------------------------ pixel helpers

    private static int[] pixels(BufferedImage img) {
        return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    }

    private static BufferedImage image(int w, int h, int[] px) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        return out;
    }

    private static int clamp(double v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) Math.round(v);
    }

    private static int pack(int a, double r, double g, double b) {
        return (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int a(int p) {
        return p >>> 24;
    }

    private static int r(int p) {
        return (p >> 16) & 0xFF;
    }

    private static int g(int p) {
        return (p >> 8) & 0xFF;
    }

    private static int b(int p) {
        return p & 0xFF;
    }

    private static double luma(int p) {
        return 0.299 * r(p) + 0.587 * g(p) + 0.114 * b(p);
    }

    /** 3x3 box blur, edges clamped. */
    private static int[] blur(int[] px, int w, int h) {
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sr = 0, sg = 0, sb = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    int yy = Math.min(h - 1, Math.max(0, y + dy));
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = Math.min(w - 1, Math.max(0, x + dx));
                        int p = px[yy * w + xx];
                        sr += r(p);
                        sg += g(p);
                        sb += b(p);
                        n++;
                    }
                }
                out[y * w + x] = pack(a(px[y * w + x]), sr / (double) n, sg / (double) n, sb / (double) n);
            }
        }
        return out;
    }

    /**
     * Stretch so that the 1st and 99th percentiles map to 0 and 255: per channel, which balances the
     * colours, or (shared) by one range that spans the three channels', which keeps them.
     */
    private static int[] autoLevels(int[] px, boolean shared) {
        int[][] hist = new int[3][256];
        for (int p : px) {
            hist[0][r(p)]++;
            hist[1][g(p)]++;
            hist[2][b(p)]++;
        }
        int[] lo = new int[3];
        int[] hi = new int[3];
        int cut = Math.max(1, px.length / 100);
        for (int c = 0; c < 3; c++) {
            int acc = 0;
            lo[c] = 0;
            for (int v = 0; v < 256; v++) {
                acc += hist[c][v];
                if (acc >= cut) {
                    lo[c] = v;
                    break;
                }
            }
            acc = 0;
            hi[c] = 255;
            for (int v = 255; v >= 0; v--) {
                acc += hist[c][v];
                if (acc >= cut) {
                    hi[c] = v;
                    break;
                }
            }
            if (hi[c] - lo[c] < 8) {
                lo[c] = 0;
                hi[c] = 255;
            }
        }
        if (shared) {
            Arrays.fill(lo, Math.min(lo[0], Math.min(lo[1], lo[2])));
            Arrays.fill(hi, Math.max(hi[0], Math.max(hi[1], hi[2])));
        }
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            out[i] = pack(a(p),
                    (r(p) - lo[0]) * 255.0 / (hi[0] - lo[0]),
                    (g(p) - lo[1]) * 255.0 / (hi[1] - lo[1]),
                    (b(p) - lo[2]) * 255.0 / (hi[2] - lo[2]));
        }
        return out;
    }

    private static int[] saturate(int[] px, double factor) {
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            double l = luma(p);
            out[i] = pack(a(p), l + (r(p) - l) * factor, l + (g(p) - l) * factor, l + (b(p) - l) * factor);
        }
        return out;
    }

    /** Blends every pixel towards a colour, keeping its brightness. */
    private static int[] tint(int[] px, int rgb, double strength) {
        int[] out = new int[px.length];
        double tl = Math.max(1, luma(rgb));
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            double l = luma(p) / tl;
            out[i] = pack(a(p),
                    r(p) * (1 - strength) + r(rgb) * l * strength,
                    g(p) * (1 - strength) + g(rgb) * l * strength,
                    b(p) * (1 - strength) + b(rgb) * l * strength);
        }
        return out;
    }

    private static int[] contrast(int[] px, double factor, double brightness) {
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            out[i] = pack(a(p), (r(p) - 128) * factor + 128 + brightness, (g(p) - 128) * factor + 128 + brightness,
                    (b(p) - 128) * factor + 128 + brightness);
        }
        return out;
    }

    private static int[] mix(int[] x, int[] y, double t) {
        int[] out = new int[x.length];
        for (int i = 0; i < x.length; i++) {
            int p = x[i], q = y[i];
            out[i] = pack(a(p), r(p) * (1 - t) + r(q) * t, g(p) * (1 - t) + g(q) * t, b(p) * (1 - t) + b(q) * t);
        }
        return out;
    }

    // ------------------------------------------------------------------ transforms

    /**
     * Fills each rectangle {x, y, width, height} from the pixels just outside it: every inside
     * pixel blends the row-wise interpolation between the left and right borders with the
     * column-wise interpolation between the top and bottom borders, the nearer border pair
     * weighing more; a smoothing pass then hides the seams.
     */
    static BufferedImage inpaint(BufferedImage src, List<int[]> rects) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        for (int[] rc : rects) {
            int x0 = Math.max(0, rc[0]), y0 = Math.max(0, rc[1]);
            int x1 = Math.min(w, rc[0] + rc[2]), y1 = Math.min(h, rc[1] + rc[3]);
            if (x1 <= x0 || y1 <= y0) {
                continue;
            }
            boolean hasL = x0 > 0, hasR = x1 < w, hasT = y0 > 0, hasB = y1 < h;
            int fallback = average(px);
            int[] fill = new int[(x1 - x0) * (y1 - y0)];
            for (int y = y0; y < y1; y++) {
                for (int x = x0; x < x1; x++) {
                    double wsum = 0, cr = 0, cg = 0, cb = 0;
                    if (hasL || hasR) {
                        int pl = hasL ? px[y * w + x0 - 1] : px[y * w + x1];
                        int pr = hasR ? px[y * w + x1] : px[y * w + x0 - 1];
                        double t = (x - x0 + 1) / (double) (x1 - x0 + 1);
                        double d = Math.min(x - x0 + 1, x1 - x);
                        double wt = 1.0 / d;
                        cr += (r(pl) * (1 - t) + r(pr) * t) * wt;
                        cg += (g(pl) * (1 - t) + g(pr) * t) * wt;
                        cb += (b(pl) * (1 - t) + b(pr) * t) * wt;
                        wsum += wt;
                    }
                    if (hasT || hasB) {
                        int pt = hasT ? px[(y0 - 1) * w + x] : px[y1 * w + x];
                        int pb = hasB ? px[y1 * w + x] : px[(y0 - 1) * w + x];
                        double t = (y - y0 + 1) / (double) (y1 - y0 + 1);
                        double d = Math.min(y - y0 + 1, y1 - y);
                        double wt = 1.0 / d;
                        cr += (r(pt) * (1 - t) + r(pb) * t) * wt;
                        cg += (g(pt) * (1 - t) + g(pb) * t) * wt;
                        cb += (b(pt) * (1 - t) + b(pb) * t) * wt;
                        wsum += wt;
                    }
                    int alpha = a(px[y * w + x]);
                    fill[(y - y0) * (x1 - x0) + (x - x0)] = wsum == 0
                            ? (alpha << 24) | (fallback & 0xFFFFFF)
                            : pack(alpha, cr / wsum, cg / wsum, cb / wsum);
                }
            }
            int fw = x1 - x0, fh = y1 - y0;
            if (fw > 2 && fh > 2) {
                fill = blur(fill, fw, fh);
            }
            for (int y = y0; y < y1; y++) {
                System.arraycopy(fill, (y - y0) * fw, px, y * w + x0, fw);
            }
        }
        return image(w, h, px);
    }

    private static int average(int[] px) {
        long sr = 0, sg = 0, sb = 0;
        for (int p : px) {
            sr += r(p);
            sg += g(p);
            sb += b(p);
        }
        int n = Math.max(1, px.length);
        return pack(255, sr / (double) n, sg / (double) n, sb / (double) n);
    }

    /** Clarity: unsharp mask (amount 1.2) followed by a percentile contrast stretch that keeps the colours. */
    static BufferedImage sharpen(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        int[] bl = blur(px, w, h);
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int p = px[i], q = bl[i];
            out[i] = pack(a(p), r(p) + 1.2 * (r(p) - r(q)), g(p) + 1.2 * (g(p) - g(q)), b(p) + 1.2 * (b(p) - b(q)));
        }
        return image(w, h, autoLevels(out, true));
    }

    /** Old photo repair: light denoise, colour balance by auto levels, livelier colour, mild sharpening. */
    static BufferedImage restoreOld(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        px = mix(px, blur(px, w, h), 0.5);
        px = autoLevels(px, false);
        px = saturate(px, 1.25);
        int[] bl = blur(px, w, h);
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int p = px[i], q = bl[i];
            out[i] = pack(a(p), r(p) + 0.6 * (r(p) - r(q)), g(p) + 0.6 * (g(p) - g(q)), b(p) + 0.6 * (b(p) - b(q)));
        }
        return image(w, h, out);
    }

    // ------------------------------------------------------------------ generated pictures

    /** A small landscape (sky, sun, hills, a house) that differs with the seed. */
    static BufferedImage scene(long seed, int w, int h) {
        Random rnd = new Random(seed);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color sky = Color.getHSBColor(0.55f + rnd.nextFloat() * 0.1f, 0.5f, 0.95f);
        g.setPaint(new GradientPaint(0, 0, sky, 0, h * 0.6f, Color.WHITE));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(255, 200 + rnd.nextInt(40), 60));
        int sr = Math.max(6, w / 10);
        g.fillOval((int) (w * (0.1 + rnd.nextDouble() * 0.7)), (int) (h * 0.08), sr, sr);
        for (int k = 0; k < 3; k++) {
            Polygon hill = new Polygon();
            hill.addPoint(0, h);
            int base = (int) (h * (0.5 + k * 0.12));
            for (int x = 0; x <= w; x += Math.max(4, w / 12)) {
                hill.addPoint(x, base - rnd.nextInt(Math.max(1, h / 8)));
            }
            hill.addPoint(w, h);
            g.setColor(Color.getHSBColor(0.25f + rnd.nextFloat() * 0.1f, 0.6f, 0.7f - k * 0.15f));
            g.fillPolygon(hill);
        }
        int hx = (int) (w * (0.2 + rnd.nextDouble() * 0.5)), hy = (int) (h * 0.62), hw = Math.max(8, w / 6);
        g.setColor(new Color(190, 70, 50));
        g.fillPolygon(new int[]{hx - hw / 8, hx + hw / 2, hx + hw + hw / 8}, new int[]{hy, hy - hw / 2, hy}, 3);
        g.setColor(new Color(240, 225, 200));
        g.fillRect(hx, hy, hw, hw * 2 / 3);
        g.setColor(new Color(90, 60, 40));
        g.fillRect(hx + hw / 3, hy + hw / 4, hw / 4, hw * 5 / 12);
        g.dispose();
        return img;
    }

    /** Draws a semi-transparent watermark text box and returns its rectangle {x, y, w, h}. */
    static int[] watermark(BufferedImage img, String text) {
        int w = img.getWidth(), h = img.getHeight();
        int[] rect = {w / 8, h * 3 / 4, w * 3 / 4, Math.max(10, h / 10)};
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(255, 255, 255, 170));
        g.fillRect(rect[0], rect[1], rect[2], rect[3]);
        g.setColor(new Color(200, 30, 30, 220));
        drawText(g, text, rect[0] + 6, rect[1] + rect[3] * 3 / 4, new Font(Font.SANS_SERIF, Font.BOLD, Math.max(8, rect[3] * 2 / 3)));
        g.dispose();
        return rect;
    }

    static BufferedImage aged(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = contrast(tint(saturate(pixels(src), 0.3), 0xC8A070, 0.5), 0.6, 10);
        Random rnd = new Random(w * 31L + h);
        for (int i = 0; i < px.length; i++) {
            int n = rnd.nextInt(31) - 15;
            px[i] = pack(a(px[i]), r(px[i]) + n, g(px[i]) + n, b(px[i]) + n);
        }
        return image(w, h, px);
    }

    static BufferedImage blurred(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        for (int k = 0; k < 3; k++) {
            px = blur(px, w, h);
        }
        return image(w, h, px);
    }

    /** A paper: 0 lined, 1 squared, 2 plain kraft. */
    static BufferedImage paper(int kind, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        if (kind == 2) {
            g.setColor(new Color(226, 205, 165));
            g.fillRect(0, 0, w, h);
            Random rnd = new Random(7);
            for (int i = 0; i < w * h / 40; i++) {
                g.setColor(new Color(200, 175, 130, 90));
                g.fillRect(rnd.nextInt(w), rnd.nextInt(h), 1, 1);
            }
        } else {
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, w, h);
            int step = lineStep(h);
            g.setColor(kind == 0 ? new Color(150, 180, 230) : new Color(150, 200, 160));
            for (int y = step * 2; y < h - step / 2; y += step) {
                g.drawLine(0, y, w, y);
            }
            if (kind == 1) {
                for (int x = step / 2; x < w; x += step) {
                    g.drawLine(x, step * 2, x, h - step);
                }
            } else {
                g.setColor(new Color(230, 120, 120));
                g.drawLine(step * 2, 0, step * 2, h);
            }
        }
        g.dispose();
        return img;
    }

    static int lineStep(int h) {
        return Math.max(16, h / 24);
    }

    static Font font(String id, int size) {
        switch (id) {
            case "2": return new Font(Font.SANS_SERIF, Font.PLAIN, size);
            case "3": return new Font(Font.MONOSPACED, Font.BOLD, size);
            default: return new Font(Font.SERIF, Font.ITALIC, size);
        }
    }

    /** The preview strip of a font. */
    static BufferedImage fontPreview(String id) {
        BufferedImage img = new BufferedImage(320, 80, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 320, 80);
        g.setColor(new Color(30, 40, 90));
        drawText(g, "手写字体" + id + " Aa", 12, 52, font(id, 34));
        g.dispose();
        return img;
    }

    /**
     * Writes the text on copies of the paper, wrapping by width and starting a new page when one
     * is full; each glyph gets a small seeded jitter so the lines look handwritten.
     */
    static List<BufferedImage> handwrite(BufferedImage paper, String fontId, String text) {
        int w = paper.getWidth(), h = paper.getHeight();
        int step = lineStep(h);
        Font f = font(fontId, step * 4 / 5);
        int left = step * 2 + 6, right = w - step, top = step * 2 - 4, bottom = h - step;
        List<BufferedImage> pages = new ArrayList<>();
        Random rnd = new Random(text.hashCode() * 31L + fontId.hashCode());
        BufferedImage page = null;
        Graphics2D g = null;
        int x = left, y = top;
        int i = 0;
        while (i < text.length()) {
            if (page == null) {
                page = copy(paper);
                g = page.createGraphics();
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g.setColor(new Color(25, 35, 80));
                x = left;
                y = top;
            }
            int cp = text.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            i += Character.charCount(cp);
            if (cp == '\n') {
                x = left;
                y += step;
            } else {
                int adv = advance(g, f, ch, step);
                if (x + adv > right) {
                    x = left;
                    y += step;
                }
                if (y + step > bottom) {
                    g.dispose();
                    pages.add(page);
                    page = null;
                    i -= Character.charCount(cp);
                    continue;
                }
                if (!Character.isWhitespace(cp)) {
                    drawText(g, ch, x + rnd.nextInt(3) - 1, y + step - 4 + rnd.nextInt(3) - 1, f);
                }
                x += adv;
            }
        }
        if (page != null) {
            g.dispose();
            pages.add(page);
        }
        return pages;
    }

    private static int advance(Graphics2D g, Font f, String ch, int step) {
        try {
            int cp = ch.codePointAt(0);
            if (!f.canDisplay(cp)) {
                return f.getSize();
            }
            int a = g.getFontMetrics(f).stringWidth(ch);
            return a > 0 ? a : step / 2;
        } catch (Throwable e) {
            return f.getSize();
        }
    }

    /** Draws text with the given font; the machine's fonts (a Chinese face among them) show every character. */
    static void drawText(Graphics2D g, String text, int x, int y, Font f) {
        g.setFont(f);
        g.drawString(text, x, y);
    }

    static BufferedImage copy(BufferedImage src) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(src, 0, 0, null);
        g.dispose();
        return out;
    }

    /** A labelled cover picture for a parsed link. */
    static BufferedImage cover(long seed, int w, int h, String label) {
        BufferedImage img = scene(seed, w, h);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0, 0, 0, 120));
        g.fillRect(0, h - h / 6, w, h / 6);
        g.setColor(Color.WHITE);
        drawText(g, label, 10, h - h / 14, new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, h / 22)));
        g.dispose();
        return img;
    }
}
