/*
 * Packages one notification for an mtctId together with two raw List payloads, events and
 * qualifiers, as a common.Message. The one MESSAGE_NAME constant feeds both _getMessageName and
 * the head of toString, so the type name and the trace text cannot drift apart.
 */
package messages;

import java.util.List;

public class LSMTCTEventsQualifiersChangeEvent extends common.Message {
    private static final String MESSAGE_NAME = "LSMTCTEventsQualifiersChangeEvent";
    
    private int mtctId;
    /**
     * A raw List with no element type. The constructors and setters store the caller's reference
     * rather than a copy, so later edits to that list show through here.
     */
    private List mtctEvents;
    private List qualifiers;

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

    public LSMTCTEventsQualifiersChangeEvent() {
    }

    public LSMTCTEventsQualifiersChangeEvent(int msgNumber, int mtctId, List mtctEvents, List qualifiers) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.mtctEvents = mtctEvents;
        this.qualifiers = qualifiers;
    }

    public LSMTCTEventsQualifiersChangeEvent(int mtctId, List mtctEvents, List qualifiers) {
        this.mtctId = mtctId;
        this.mtctEvents = mtctEvents;
        this.qualifiers = qualifiers;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public List getMtctEvents() {
        return mtctEvents;
    }

    public void setMtctEvents(List mtctEvents) {
        this.mtctEvents = mtctEvents;
    }

    public List getQualifiers() {
        return qualifiers;
    }

    public void setQualifiers(List qualifiers) {
        this.qualifiers = qualifiers;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer("|" + "MN-" + MESSAGE_NAME);

        ret.append( "|" + "mN-" + msgNumber );
        ret.append( "|" + "mI-" + mtctId );
        ret.append( "|" + "mE-" + mtctEvents );
        // A null list prints as "null" rather than throwing. For example, mtctId 5, events [1, 2]
        // and no qualifiers give "...|mI-5|mE-[1, 2]|q-null".
        ret.append( "|" + "q-" + qualifiers);

        return (ret.toString());
    }
}
