/*
 * Holds the server's reply to saving a lead or a follow-up, as read-only strings. No setters
 * exist, so only deserialization fills them.
 */
package jalvetix.zipbooknew.vo;

/**
 * Reply to creating a lead or its follow-up. Gson fills the fields by their JSON keys.
 */
public class LeadsUpdateData {
    /**
     * Every field starts as "", so a key missing from the reply leaves "" rather than null for the
     * getters.
     */
    private String strMessageType = "";
    private String strMessage = "";
    private String LeadNo = "";
    private String Id = "";

    public String getStrMessageType() {
        return strMessageType;
    }

    public String getStrMessage() {
        return strMessage;
    }

    public String getLeadNo() {
        return LeadNo;
    }

    public String getId() {
        return Id;
    }
}
