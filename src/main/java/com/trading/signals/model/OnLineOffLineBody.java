/*
 * Holds a group name, a project id and an FCM token in public fields, all three set by the
 * constructor.
 */
package com.trading.signals.model;

public class OnLineOffLineBody {
    public String group_name;
    public String project_id;
    public String fcm_token;

    public OnLineOffLineBody(String group_name, String project_id, String fcm_token) {
        this.group_name = group_name;
        this.project_id = project_id;
        this.fcm_token = fcm_token;
    }
}
