/*
 * Shows one image file in a label, scaled to fit a box while keeping its aspect ratio. The
 * constructor adds the label and then loads the file. loadImage reads and smoothly scales the
 * image to the panel's size. ResizeImage quickly rescales the already loaded image to a size the
 * caller gives, so it depends on an earlier successful load.
 */
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

class ImagePanel extends JPanel {
    private static final long serialVersionUID = -3355265499863938165L;
    private JLabel lblImage;
    private ImageIcon icon;
    private BufferedImage image = null;

    public ImagePanel(String filename) {
        lblImage = new JLabel();	
        add(lblImage); 
        loadImage(filename);
    }

    public void loadImage(String filename) {
        if (image != null)
            image.flush();
        try {
            image = ImageIO.read(new File(filename));
            if (image == null)
                throw new Exception("Unsupported image: " + filename);
        } catch(Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
        Image scaledImage = null;
        // Before layout the panel reports zero size, so the box falls back to 800 by 400.
        int x = getWidth();
        int y = getHeight();
        if (x == 0) 
            x =  800;
        if (y == 0)
            y = 400;
        // For a 1000x500 image in an 800x400 box, 800*500/1000 = 400 is not above 400, so the
        // image fills the width at 800x400. Integer division truncates.
        if (x*image.getHeight()/image.getWidth() > y)
            scaledImage = image.getScaledInstance(y*image.getWidth()/image.getHeight(), y, Image.SCALE_SMOOTH);
        else
            scaledImage = image.getScaledInstance(x, x*image.getHeight()/image.getWidth(), Image.SCALE_SMOOTH);	
        icon = new ImageIcon(scaledImage);
        icon.getImage().flush();
        lblImage.setIcon(icon);
        lblImage.repaint();
    }
    public void ResizeImage(int x,int y){
        Image scaledImage = null;
        if (x == 0)
            x =  800;
        if (y == 0)
             y = 400;
        // Keep the aspect ratio while fitting into the given size
        if (x*image.getHeight()/image.getWidth() > y)
            scaledImage = image.getScaledInstance(y*image.getWidth()/image.getHeight(), y, Image.SCALE_FAST);
        else
            scaledImage = image.getScaledInstance(x, x*image.getHeight()/image.getWidth(), Image.SCALE_FAST);	
        // This local icon hides the field, so the field still holds the icon from loadImage.
        ImageIcon icon = new ImageIcon(scaledImage);
        icon.getImage().flush();
        lblImage.setIcon(icon);
        lblImage.repaint();
     }
}
