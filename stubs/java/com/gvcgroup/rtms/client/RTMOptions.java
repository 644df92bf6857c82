// Stand-in for the vendor's RTMS client RTMOptions (no registry serves the client): the web
// socket URL to connect to.
package com.gvcgroup.rtms.client;

public class RTMOptions {

    final String socketUrl;

    public RTMOptions(String socketUrl) {
        this.socketUrl = socketUrl;
    }
}
