package org.telegram.messenger;

public class ContactsController {

    /**
     * The first and last name joined by a space; either may be null or empty.
     */
    public static String formatName(String firstName, String lastName) {
        StringBuilder result = new StringBuilder();
        if (firstName != null) {
            result.append(firstName.trim());
        }
        if (lastName != null && lastName.trim().length() > 0) {
            if (result.length() > 0) {
                result.append(" ");
            }
            result.append(lastName.trim());
        }
        return result.toString();
    }
}
