/*
 * One method takes a URL, a flag and five strings; the other takes one
 * ContactData.ContactDataList; both return String.
 */
package jalvetix.zipbook.util;

import jalvetix.zipbooknew.vo.ContactData;

public interface InterfaceForCustomer {

    String setCustomerFirst(String strUrl, boolean isSecond, String name, String id, String code, String subid, String subid1);
    String setContactData(ContactData.ContactDataList contactDataList);
}
