/*
 * Callback that hands a tapped notification-or-job entry to its host.
 */
package com.telravio.omshree.interfaces;

import com.telravio.omshree.model.modelNotificationOrJob;

public interface onClickNotificationOrJob {

    void onClick(modelNotificationOrJob.Notification notification);
}
