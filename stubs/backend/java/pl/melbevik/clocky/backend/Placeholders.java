package pl.melbevik.clocky.backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Part of the backend stand-in: the placeholder files it serves, made on request. A thumbnail is
 * a solid 432x128 PNG (the Gear Fit's shape) in a colour of the face's own; a face's file is a
 * zip holding that picture.
 */
final class Placeholders {
    private Placeholders() {
    }

    static byte[] thumbnail(long faceId) throws IOException {
        BufferedImage image = new BufferedImage(432, 128, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(faceId * 0.13f % 1f, 0.6f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static byte[] faceFile(long faceId) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("clock.png"));
            zip.write(thumbnail(faceId));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
