/*
 * Bundles a Hashtable named articleLanguageIds with an isPersonal flag in a common.Message. Both
 * are set by constructor or setter and returned unchanged by the getters.
 */
package messages;

import java.util.Hashtable;

public class GetPAMArticleContentFiles extends common.Message
{
    private static final String MESSAGE_NAME = "GetPAMArticleContentFiles";
    /**
     * java.util.Hashtable rejects null keys and values, so whoever fills this map cannot store a
     * null entry. The map is shared by reference, not copied.
     */
    private Hashtable articleLanguageIds;
    /**
     * False after the no-arg constructor.
     */
    private boolean isPersonal;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public GetPAMArticleContentFiles()
    {
    }

    public GetPAMArticleContentFiles(int p_msgNumber, Hashtable p_articleLanguageIds, boolean p_isPersonal)
    {
        super(p_msgNumber);
        this.articleLanguageIds = p_articleLanguageIds;
        this.isPersonal = p_isPersonal;
    }

    public GetPAMArticleContentFiles(Hashtable p_articleLanguageIds, boolean p_isPersonal)
    {
        this.articleLanguageIds = p_articleLanguageIds;
        this.isPersonal = p_isPersonal;
    }

    public Hashtable getArticleLanguageIds()
    {
        return articleLanguageIds;
    }

    public void setArticleLanguageIds(Hashtable p_articleLanguageIds)
    {
        this.articleLanguageIds = p_articleLanguageIds;
    }

    public boolean getIsPersonal()
    {
        return isPersonal;
    }

    public void setIsPersonal(boolean p_isPersonal)
    {
        this.isPersonal = p_isPersonal;
    }
    
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("|MN-GetPAMArticleContentFiles|");
        stringBuffer.append("mN-").append(this.msgNumber);
        // Hashtable prints as {key=value, ...} in hash order rather than insertion order.
        stringBuffer.append("|aLI-").append(this.articleLanguageIds);
        stringBuffer.append("|iP-").append(this.isPersonal);
        return stringBuffer.toString();
    }

}

// End of GetPAMArticleContentFiles.java
