// Stand-in for the Mintegral SDK's traffic channel setting (com.mintegral.msdk.out.ChannelManager).
// The stand-in reports to no one, so the channel is not kept.
package com.mintegral.msdk.out;

public class ChannelManager {

    public static void setChannel(String channel) {
    }
}
