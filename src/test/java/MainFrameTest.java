/*
 * Drives a real MainFrame on the event thread through two successful scans and one failed scan.
 * After each scan it checks the status text, and it checks that the shown icon fits the panel at
 * the image's aspect ratio.
 */
import static org.junit.Assert.*;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MainFrameTest {
    private MainFrame frame;

    @Test
    public void scansEachCheckThenReportsEmptyFeeder() throws Exception {
        SwingUtilities.invokeAndWait(() -> (frame = new MainFrame()).setVisible(true));
        assertStatus("Scanner open, status 0");
        scan("MICR: :021000021: 12345678< 1001");
        assertFitted(1200, 500);
        scan("MICR: :021000021: 12345678< 2002");
        Icon last = assertFitted(900, 500);
        scan("Scan failed: 1, status 1");
        // A failed scan must leave the previous icon object in place.
        assertSame(last, assertFitted(900, 500));
    }

    private void scan(String status) throws Exception {
        SwingUtilities.invokeAndWait(frame::scan);
        // This empty task waits behind any events queued during the scan, such as layout and
        // resize, before the status is read.
        SwingUtilities.invokeAndWait(() -> { });
        assertStatus(status);
    }

    private void assertStatus(String status) {
        assertEquals("Status:\n" + status, ((JTextArea) frame.statusPanel.getComponent(0)).getText());
    }

    private Icon assertFitted(int width, int height) {
        Icon icon = ((JLabel) frame.imagePanel.getComponent(0)).getIcon();
        int x = frame.imagePanel.getWidth(), y = frame.imagePanel.getHeight();
        // With a 900x600 panel and a 1200x500 ratio, the expected width is min(900,
        // 600*1200/500=1440)=900. The delta of 1 allows for rounding.
        assertEquals(Math.min(x, y * width / height), icon.getIconWidth(), 1);
        assertEquals(Math.min(y, x * height / width), icon.getIconHeight(), 1);
        return icon;
    }
}
