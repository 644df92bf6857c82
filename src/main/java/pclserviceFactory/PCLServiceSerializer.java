package pclserviceFactory;

import com.pg.client.codec.MessageFactory;

/**
 * The PCL service beans: the classes of the package messages whose name starts with "PCL".
 */
public class PCLServiceSerializer extends MessageFactory {

    @Override
    public boolean serves(String className) {
        String name = simpleNameIn(className, "messages");
        return name != null && name.startsWith("PCL");
    }
}
