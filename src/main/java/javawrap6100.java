/**
 * Declares native methods backed by the javawrap6100 library, loaded when the class initializes;
 * if it cannot be found, initialization fails with UnsatisfiedLinkError.
 */
public class javawrap6100 {
    static {  
        System.loadLibrary("javawrap6100");
    }

    public native int open(int sync_or_async);
    public native int close();
    public native int Eject(int eject);
    public native int PerformScan(int  dpi, int scan_mode, int color_mode);
   public native int getLastDoc(int nFront_Rear, int nImageFormat, int nMonoThreshold, String sImageFileName);
   public native String getLastMICR(int nLine, int nField, int nCheck);
   public native int getStatus();
}
