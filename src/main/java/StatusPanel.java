/*
 * Shows a status message in a text area inside an etched border, always headed by a "Status:"
 * line.
 */
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;

class StatusPanel extends JPanel {
    private JTextArea textareaStatus;
    private static final long serialVersionUID = -6668381912174668015L;

    public StatusPanel() {
        textareaStatus = new JTextArea();
        setBorder(BorderFactory.createEtchedBorder());
        textareaStatus.setText("Status:");
        add(textareaStatus);
    }

    public void updateStatus(String status) {
        // Each call replaces the whole text, so only the latest status is shown.
        textareaStatus.setText("Status:\n" + status);
    }
}
