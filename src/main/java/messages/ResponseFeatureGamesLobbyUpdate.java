/*
 * Bundles one raw map and two raw lists into a message, with or without a message number. Each
 * collection is stored by reference through the constructors or setters, returned unchanged by the
 * getters, and printed by toString in declaration order after the number. The class does not tie
 * the map to the lists or check their contents.
 */
package messages;

import common.Message;

import java.util.List;
import java.util.Map;

public class ResponseFeatureGamesLobbyUpdate extends Message
{
	private static final   String MESSAGE_NAME = "ResponseFeatureGamesLobbyUpdate";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}

    private Map tabIdTableDetailsMap;
    /**
     * Raw List, so element types are not checked at compile time and readers must cast entries
     * themselves.
     */
    private List tableInfos;
    private List deletedTableInfos;

    //default constructor
    public ResponseFeatureGamesLobbyUpdate() {}

    //Parameterized constructor for members initializations

    public  ResponseFeatureGamesLobbyUpdate(     int msgNumber    , Map tabIdTableDetailsMap, List tableInfos, List deletedTableInfos  )
    {
        super(msgNumber);
        this.tabIdTableDetailsMap = tabIdTableDetailsMap;
        this.tableInfos = tableInfos;
        this.deletedTableInfos = deletedTableInfos;
    }
    /**
     * Omits super(msgNumber), so msgNumber comes from the no-argument Message constructor.
     */
    public  ResponseFeatureGamesLobbyUpdate(      java.util.Map tabIdTableDetailsMap, List tableInfos, List deletedTableInfos  )
    {
        this.tabIdTableDetailsMap = tabIdTableDetailsMap;
        this.tableInfos = tableInfos;
        this.deletedTableInfos = deletedTableInfos;
    }


    //accessors and mutators

    public Map getTabIdTableDetailsMap()
    {
        return tabIdTableDetailsMap;
    }
    public void setTabIdTableDetailsMap( java.util.Map tabIdTableDetailsMap )
    {
        this.tabIdTableDetailsMap = tabIdTableDetailsMap;
    }

    public List getTableInfos()
    {
        return tableInfos;
    }
    public void setTableInfos( List tableInfos )
    {
        this.tableInfos = tableInfos;
    }

    public List getDeletedTableInfos()
    {
        return deletedTableInfos;
    }
    public void setDeletedTableInfos( List deletedTableInfos )
    {
        this.deletedTableInfos = deletedTableInfos;
    }


    //for display purpose dump
    public String toString()
    {
        // Number 2, an empty HashMap and two empty ArrayLists dump as
        // |MN-ResponseFeatureGamesLobbyUpdate|mN-2|tITDM-{}|tI-[]|dTI-[]; null collections print
        // as null.
        StringBuffer sb = new StringBuffer("|MN-ResponseFeatureGamesLobbyUpdate|mN-");
                     sb.append(msgNumber);
					 sb.append("|tITDM-").append(tabIdTableDetailsMap);
                     sb.append("|tI-").append(tableInfos);
                     sb.append("|dTI-").append(deletedTableInfos);
        return sb.toString();
    }

}
