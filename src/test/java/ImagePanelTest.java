/*
 * Checks that ImagePanel scales its image to fit while keeping the aspect ratio, across the first
 * load, a reload and a resize.
 */
import static org.junit.Assert.assertEquals;

import javax.swing.Icon;
import javax.swing.JLabel;

import org.junit.Test;

public class ImagePanelTest {
    @Test
    public void fitsImageKeepingAspectRatio() {
        ImagePanel panel = new ImagePanel("stubs/feed/1.png");
        assertIcon(panel, "800x333");
        panel.loadImage("stubs/feed/2.png");
        assertIcon(panel, "720x400");
        // Halving the width of 720x400 to 360 halves the height to 200.
        panel.ResizeImage(360, 400);
        assertIcon(panel, "360x200");
    }

    private void assertIcon(ImagePanel panel, String size) {
        Icon icon = ((JLabel) panel.getComponent(0)).getIcon();
        assertEquals(size, icon.getIconWidth() + "x" + icon.getIconHeight());
    }
}
