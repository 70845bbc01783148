/*
 * Builds a Swing window with a Scan button at the top and a status panel at the bottom. The
 * constructor opens the scanner once, and a JVM shutdown hook closes it. Each scan runs
 * PerformScan and then getLastDoc into a PNG in the temp directory, and a nonzero result from
 * either stops the scan and reports that code with the scanner status. On success, the first scan
 * creates the centred image panel and wires its resizing to ResizeImage, and later scans reload
 * the same file into it. The MICR line is then shown and Eject(1) is called.
 */
import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class MainFrame extends JFrame {
    private static final long serialVersionUID = 1L;
    /**
     * Every scan overwrites this one path, so the existing image panel can simply reload it.
     */
    private final String imageFile = System.getProperty("java.io.tmpdir") + "/check.png";
    javawrap6100 scanner = new javawrap6100();
    StatusPanel statusPanel = new StatusPanel();
    ImagePanel imagePanel;

    public MainFrame() {
        super("Check Scanner");
        JButton btnScan = new JButton("Scan");
        btnScan.addActionListener(e -> scan());
        add(btnScan, BorderLayout.NORTH);
        add(statusPanel, BorderLayout.SOUTH);
        int result = scanner.open(0);
        statusPanel.updateStatus(result == 0 ? "Scanner open, status " + scanner.getStatus() : "Open failed: " + result);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        // The hook is registered whether or not open returned 0.
        Runtime.getRuntime().addShutdownHook(new Thread(scanner::close));
        setSize(900, 600);
    }

    void scan() {
        int result = scanner.PerformScan(200, 0, 0);
        if (result == 0)
            result = scanner.getLastDoc(0, 0, 0, imageFile);
        if (result != 0) {
            statusPanel.updateStatus("Scan failed: " + result + ", status " + scanner.getStatus());
            return;
        }
        if (imagePanel == null) {
            imagePanel = new ImagePanel(imageFile);
            imagePanel.addComponentListener(new ComponentAdapter() {
                public void componentResized(ComponentEvent e) {
                    imagePanel.ResizeImage(imagePanel.getWidth(), imagePanel.getHeight());
                }
            });
            add(imagePanel, BorderLayout.CENTER);
            // The frame may already be visible, so validate lays out the new panel and gives it a
            // size before it is first resized.
            validate();
        } else
            imagePanel.loadImage(imageFile);
        statusPanel.updateStatus("MICR: " + scanner.getLastMICR(0, 0, 0));
        scanner.Eject(1);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> new MainFrame().setVisible(true));
    }
}
