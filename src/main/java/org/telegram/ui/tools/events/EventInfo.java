/*
 * Data holder for one recorded user change: an id, a numeric type, old and new values as strings,
 * a user id, a flag and a timestamp string. It is filled through the full constructor or the
 * setters, and EventCell reads the type, values, user id and timestamp to draw a row.
 */
package org.telegram.ui.tools.events;

public class EventInfo {

    /**
     * A boxed Long, so it stays null when the no-argument constructor is used.
     */
    private Long eventId;
    private int type;
    private String oldValue;
    private String newValue;
    private int userId;
    private boolean flag;
    /**
     * Kept as text; EventCell parses it as epoch milliseconds and treats 0 as no date.
     */
    private String timestamp;

    public EventInfo() {
    }

    public EventInfo(Long eventId, int type, String oldValue, String newValue, int userId, boolean flag, String timestamp) {
        this.eventId = eventId;
        this.type = type;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.userId = userId;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public String getOldValue() {
        return oldValue;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isFlag() {
        return flag;
    }
}
