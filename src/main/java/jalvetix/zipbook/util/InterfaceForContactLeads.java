/*
 * Declares one method taking a tenant id and an associate name that returns a String.
 */
package jalvetix.zipbook.util;

public interface InterfaceForContactLeads {
    String setContactLeads(String TenantId, String associate_Name);
}
