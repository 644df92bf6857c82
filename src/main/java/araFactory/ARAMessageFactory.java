package araFactory;

import com.pg.client.codec.MessageFactory;

/**
 * The account and session beans shared by all products: everything in the packages common and
 * common.messages (StringEx, LoginRequest, UserProfile, CurrencyAmount, ...).
 */
public class ARAMessageFactory extends MessageFactory {

    @Override
    public boolean serves(String className) {
        return simpleNameIn(className, "common") != null || simpleNameIn(className, "common.messages") != null;
    }
}
