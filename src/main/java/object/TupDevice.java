/*
 * Holds one device entry: an index, a name string and a camera orientation code, each read and
 * written through plain accessors with no checks.
 */
package object;

/**
 * 设备类
 */
public class TupDevice {
    public int    cameraOrient;
    public int    index;
    public String strName;

    public int getCameraOrient() {
        return cameraOrient;
    }

    public int getIndex() {
        return index;
    }

    public String getStrName() {
        return strName;
    }

    public void setCameraOrient(int cameraOrient) {
        this.cameraOrient = cameraOrient;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

}
