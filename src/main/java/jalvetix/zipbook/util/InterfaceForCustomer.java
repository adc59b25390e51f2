package jalvetix.zipbook.util;

import jalvetix.zipbooknew.vo.ContactData;

/**
 * Callback used to hand customer details or a ContactDataList to the implementer.
 */
public interface InterfaceForCustomer {

    String setCustomerFirst(String TenantId, boolean Flag, String ContactId, String StateName, String cityName, String FirstName, String LastName);
    String setContactData(ContactData.ContactDataList contactDataList);
}
