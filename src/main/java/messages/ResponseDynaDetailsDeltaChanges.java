/*
 * Carries a template id, a content string and a raw literals map as one message, built with or
 * without a message number. Constructors or setters fill the three fields, getters read them back,
 * and toString joins them after the number into a pipe-delimited dump.
 */
package messages;

import common.Message;

import java.util.Map;

public class ResponseDynaDetailsDeltaChanges extends Message
{
	private static final   String MESSAGE_NAME = "ResponseDynaDetailsDeltaChanges";
	/**
	 * Returns the class constant, so every instance reports the same name whatever its fields
	 * hold.
	 */
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}

    private int templateId;
    private String content;
    /**
     * Raw Map stored by reference, so later changes to the caller's map show through the getter
     * and toString.
     */
    private Map literalsMap;

    //default constructor
    public ResponseDynaDetailsDeltaChanges() {}

    //Parameterized constructor for members initializations

    public  ResponseDynaDetailsDeltaChanges(    int msgNumber    , int templateId, String content, Map literalsMap  )
    {
        super(msgNumber);
        this.templateId = templateId;
        this.content = content;
        this.literalsMap = literalsMap;
    }
    /**
     * Skips super(msgNumber), so msgNumber keeps whatever the no-argument Message constructor
     * leaves.
     */
    public  ResponseDynaDetailsDeltaChanges(      int templateId, String content, java.util.Map literalsMap  )
    {
        this.templateId = templateId;
        this.content = content;
        this.literalsMap = literalsMap;
    }


    //accessors and mutators

    public int getTemplateId()
    {
        return templateId;
    }
    public void setTemplateId( int templateId )
    {
        this.templateId = templateId;
    }

    public String getContent()
    {
        return content;
    }
    public void setContent( String content )
    {
        this.content = content;
    }

    public Map getLiteralsMap()
    {
        return literalsMap;
    }
    public void setLiteralsMap( java.util.Map literalsMap )
    {
        this.literalsMap = literalsMap;
    }


    //for display purpose dump
    public String toString()
    {
        // Number 7, template 3, content "x" and an empty HashMap dump as
        // |MN-ResponseDynaDetailsDeltaChanges|mN-7|tI-3|c-x|lM-{}; a null content or map prints as
        // null.
        StringBuffer sb = new StringBuffer("|MN-ResponseDynaDetailsDeltaChanges|mN-");
                     sb.append(msgNumber);
					 sb.append("|tI-").append(templateId);
                     sb.append("|c-").append(content);
                     sb.append("|lM-").append(literalsMap);
        return sb.toString();
    }

}
