/*
 * Carries a raw Map of server parameter settings in a Message subclass, set through a constructor
 * or setter and printed through the map's own toString.
 */
package messages;

import common.Message;

import java.util.Map;

public class ServerParamUpdateToClient extends Message
{

    public ServerParamUpdateToClient()
    {
    }

    public ServerParamUpdateToClient(int msgNumber, Map serverParamConfigMap)
    {
        super(msgNumber);
        this.serverParamConfigMap = serverParamConfigMap;
    }

    /**
     * The map reference is stored, not copied, so the caller's later puts or removes also change
     * this message.
     */
    public ServerParamUpdateToClient(Map serverParamConfigMap)
    {
        this.serverParamConfigMap = serverParamConfigMap;
    }

    public Map getServerParamConfigMap()
    {
        return serverParamConfigMap;
    }

    public void setServerParamConfigMap(Map serverParamConfigMap)
    {
        this.serverParamConfigMap = serverParamConfigMap;
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer("|MN-ServerParamUpdateToClient|mN-");
        text.append(msgNumber);
        // A map holding a=1 prints as "|sPCM-{a=1}"; a null map prints "null".
        text.append("|sPCM-").append(serverParamConfigMap);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "ServerParamUpdateToClient";
    }

    private static final String MESSAGE_NAME = "ServerParamUpdateToClient";
    private Map serverParamConfigMap;
}
