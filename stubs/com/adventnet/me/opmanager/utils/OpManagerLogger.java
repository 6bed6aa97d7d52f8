// Stand-in for the server's loggers: DISTOUT writes to standard output, DISTERR to standard error.
package com.adventnet.me.opmanager.utils;

public class OpManagerLogger
{
    public static final OpManagerLogger DISTOUT = new OpManagerLogger();
    public static final OpManagerLogger DISTERR = new OpManagerLogger();

    public void log(String message, int level)
    {
        (this == DISTOUT ? System.out : System.err).println(message);
    }

    public void fail(String message, Throwable cause)
    {
        log(message, 1);
        if(cause != null)
            cause.printStackTrace(this == DISTOUT ? System.out : System.err);
    }
}
