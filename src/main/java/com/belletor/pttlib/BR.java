package com.belletor.pttlib;

/** The binding variables of the intercom's layouts, as the data binding compiler numbers them. */
public class BR {
    public static final int _all = 0;
    public static final int meProps = 1;
    public static final int peerProps = 2;
    public static final int peerViewProps = 3;
    public static final int roomProps = 4;
}
