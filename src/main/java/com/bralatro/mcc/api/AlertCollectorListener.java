package com.bralatro.mcc.api;

import com.bralatro.mcc.api.types.AlertEvent;

/** Parameter names as the Xamarin wrapper gives them; their meaning is not in this code base. */
public interface AlertCollectorListener {
    void alertEventStarted(AlertEvent p0, int p1);

    void alertEventEnded(AlertEvent p0, int p1, boolean p2);
}
