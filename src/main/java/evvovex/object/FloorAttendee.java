/*
 * Holds three ints, M, T and volumn, each with a plain getter and setter; unlike the other classes
 * in this package it does not extend BaseObject.
 */
package evvovex.object;

/**
 * 会场连接对象
 */
public class FloorAttendee
{
    public int M;
    
    public int T;
    
    public int volumn;

    public int getM()
    {
        return M;
    }

    public int getT()
    {
        return T;
    }

    public int getVolumn()
    {
        return volumn;
    }

    public void setM(int m)
    {
        M = m;
    }

    public void setT(int t)
    {
        T = t;
    }

    public void setVolumn(int volumn)
    {
        this.volumn = volumn;
    }
    
    
}
