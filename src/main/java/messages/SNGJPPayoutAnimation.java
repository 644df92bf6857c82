/*
 * Carries the data for a SNGJP payout animation as a Message subclass: identifiers and type codes,
 * a raw list of animation payout data, a nested SNGJPPayoutInfo message, multiplier values,
 * display and pricing fields, and a timing value. Constructors fill every field at once and
 * setters replace single ones; nothing validates or derives any value. toString renders the fields
 * in declaration order and embeds the nested SNGJPPayoutInfo's own toString, so its
 * |MN-SNGJPPayoutInfo segment appears inside this message's text.
 */
package messages;

import common.Message;

import java.util.List;

public class SNGJPPayoutAnimation extends Message
{
	private static final String MESSAGE_NAME = "SNGJPPayoutAnimation"; 
    
	private int sngJackpotID;
    private int sngJPInstanceID;
    private int sngJPTableId;
    private byte sngJPType;
    private byte animationType;
    /**
     * A raw List, so the compiler checks nothing about its element types; the caller's list is
     * kept by reference, and later edits to it show through here.
     */
    private List animationPayOutData;
    /**
     * May be null, in which case toString prints |sJPPI-null.
     */
    private SNGJPPayoutInfo sngJPPayoutInfo;
    /**
     * selectedMultiplier and selectedMultiplierNew are independent fields; no constructor or
     * setter relates them to each other or to maxMultiplierConfigured.
     */
    private int selectedMultiplier;
    private int selectedMultiplierNew;
    private String tableBackgroundImage;
    private int buyin;
    private int sngCardType;
    /**
     * A raw long; toString prints the number with no unit attached.
     */
    private long expoAnimationInMillis;
    private int maxMultiplierConfigured;
    
      
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	/**
	 * Leaves every field at its default (0 or null); the implicit Message no-arg constructor runs.
	 */
	public SNGJPPayoutAnimation()
	{
		
	}
	
	/**
	 * non_sequential_messageid goes to Message's constructor. The remaining parameters match the
	 * next constructor in order, so both must change together when a field is added.
	 */
	public SNGJPPayoutAnimation(int non_sequential_messageid, int sngJackpotID, int sngJPInstanceID, int sngJPTableId, byte sngJPType, byte animationType, List animationPayOutData, SNGJPPayoutInfo sngJPPayoutInfo, int selectedMultiplier, int selectedMultiplierNew, String tableBackgroundImage, int buyin, int sngCardType, long expoAnimationInMillis, int maxMultiplierConfigured)
	{
        super(non_sequential_messageid);
        this.sngJackpotID = sngJackpotID;
        this.sngJPInstanceID = sngJPInstanceID;
        this.sngJPTableId = sngJPTableId;
        this.sngJPType = sngJPType;
        this.animationType = animationType;        
        this.animationPayOutData = animationPayOutData;
        this.sngJPPayoutInfo = sngJPPayoutInfo;
        this.selectedMultiplier = selectedMultiplier;
        this.selectedMultiplierNew = selectedMultiplierNew;
        this.tableBackgroundImage = tableBackgroundImage;
        this.buyin = buyin;
        this.sngCardType = sngCardType;
        this.expoAnimationInMillis = expoAnimationInMillis;
        this.maxMultiplierConfigured = maxMultiplierConfigured;
    }
	
	public SNGJPPayoutAnimation(int sngJackpotID, int sngJPInstanceID, int sngJPTableId, byte sngJPType, byte animationType, List animationPayOutData, SNGJPPayoutInfo sngJPPayoutInfo, int selectedMultiplier, int selectedMultiplierNew, String tableBackgroundImage, int buyin, int sngCardType, long expoAnimationInMillis, int maxMultiplierConfigured)
	{        
        this.sngJackpotID = sngJackpotID;
        this.sngJPInstanceID = sngJPInstanceID;
        this.sngJPTableId = sngJPTableId;
        this.sngJPType = sngJPType;
        this.animationType = animationType;        
        this.animationPayOutData = animationPayOutData;
        this.sngJPPayoutInfo = sngJPPayoutInfo;
        this.selectedMultiplier = selectedMultiplier;
        this.selectedMultiplierNew = selectedMultiplierNew;
        this.tableBackgroundImage = tableBackgroundImage;
        this.buyin = buyin;
        this.sngCardType = sngCardType;
        this.expoAnimationInMillis = expoAnimationInMillis;
        this.maxMultiplierConfigured = maxMultiplierConfigured;
    }

    public int getSngJackpotID() 
    {
		return sngJackpotID;
	}

	public void setSngJackpotID(int sngJackpotID) 
	{
		this.sngJackpotID = sngJackpotID;
	}

	public int getSngJPInstanceID() 
	{
		return sngJPInstanceID;
	}

	public void setSngJPInstanceID(int sngJPInstanceID) 
	{
		this.sngJPInstanceID = sngJPInstanceID;
	}
	
	public int getSngJPTableId() 
	{
		return sngJPTableId;
	}

	public void setSngJPTableId(int sngJPTableId) 
	{
		this.sngJPTableId = sngJPTableId;
	}

	public byte getSngJPType() 
	{
		return sngJPType;
	}

	public void setSngJPType(byte sngJPType) 
	{
		this.sngJPType = sngJPType;
	}

	public byte getAnimationType() 
	{
		return animationType;
	}

	public void setAnimationType(byte animationType) 
	{
		this.animationType = animationType;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it alter this message.
	 */
	public List getAnimationPayOutData() 
	{
		return animationPayOutData;
	}

	public void setAnimationPayOutData(List animationPayOutData) 
	{
		this.animationPayOutData = animationPayOutData;
	}

	public SNGJPPayoutInfo getSngJPPayoutInfo() 
	{
		return sngJPPayoutInfo;
	}

	public void setSngJPPayoutInfo(SNGJPPayoutInfo sngJPPayoutInfo) 
	{
		this.sngJPPayoutInfo = sngJPPayoutInfo;
	}
	
	public int getSelectedMultiplier() 
	{
		return selectedMultiplier;
	}

	public void setSelectedMultiplier(int selectedMultiplier) 
	{
		this.selectedMultiplier = selectedMultiplier;
	}

	public int getSelectedMultiplierNew()
	{
		return selectedMultiplierNew;
	}
	
	public void setSelectedMultiplierNew(int selectedMultiplierNew)
	{
		this.selectedMultiplierNew = selectedMultiplierNew;
	}
	
	public String getTableBackgroundImage() 
	{
		return tableBackgroundImage;
	}

	public void setTableBackgroundImage(String tableBackgroundImage) 
	{
		this.tableBackgroundImage = tableBackgroundImage;
	}
	
	public int getBuyin() 
	{
		return buyin;
	}

	public void setBuyin(int buyin) 
	{
		this.buyin = buyin;
	}
	
	public int getSngCardType()
	{
		return sngCardType;
	}
	
	public void setSngCardType( int sngCardType )
	{
		this.sngCardType = sngCardType;
	}
	
	public long getExpoAnimationInMillis() 
	{
		return expoAnimationInMillis;
	}

	public void setExpoAnimationInMillis(long expoAnimationInMillis) 
	{
		this.expoAnimationInMillis = expoAnimationInMillis;
	}
	
	public int getMaxMultiplierConfigured() 
	{
		return maxMultiplierConfigured;
	}

	public void setMaxMultiplierConfigured(int maxMultiplierConfigured) 
	{
		this.maxMultiplierConfigured = maxMultiplierConfigured;
	}
	
	/**
	 * Example: sngJPType 2 and animationType 1 put |sJPT-2|aT-1 in the output; bytes widen to int,
	 * so a negative byte prints with a minus sign.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-" + MESSAGE_NAME).append("|mN-").append(msgNumber);
		buffer.append("|sJID-").append(sngJackpotID);
		buffer.append("|sJPIID-").append(sngJPInstanceID);
		buffer.append("|sJPTI-").append(sngJPTableId);
		buffer.append("|sJPT-").append(sngJPType);
		buffer.append("|aT-").append(animationType);
		// List contents render through the list's own toString; a null list prints null.
		buffer.append("|aPOD-").append(animationPayOutData);
		// Appends the whole nested toString, as in |sJPPI-|MN-SNGJPPayoutInfo|mN-...|sJID-..., so
		// this output holds two |MN- segments.
		buffer.append("|sJPPI-").append(sngJPPayoutInfo);
		buffer.append("|sM-").append(selectedMultiplier);
		buffer.append("|sMN-").append(selectedMultiplierNew);
		buffer.append("|tBI-").append(tableBackgroundImage);
		buffer.append("|b-").append(buyin);
		buffer.append("|sCT-").append(sngCardType);
		buffer.append("|eAIM-").append(expoAnimationInMillis);
		buffer.append("|mMC-").append(maxMultiplierConfigured);
		
		return buffer.toString();
    }

}
