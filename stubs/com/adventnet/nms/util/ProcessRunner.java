// Stand-in for the server's process framework, the host's part: constructs, reports and shuts down the named processes.
package com.adventnet.nms.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ProcessRunner
{
    public static void main(String[] args) throws Exception
    {
        RunProcessInterface[] processes = new RunProcessInterface[args.length];
        for(int i = 0; i < args.length; i++)
        {
            processes[i] = (RunProcessInterface)Class.forName(args[i]).getDeclaredConstructor().newInstance();
            System.out.println(args[i] + " initialized: " + processes[i].isInitialized());
        }
        new BufferedReader(new InputStreamReader(System.in)).readLine();
        for(int i = 0; i < args.length; i++)
        {
            processes[i].shutDown();
            System.out.println(args[i] + " initialized: " + processes[i].isInitialized());
        }
    }
}
