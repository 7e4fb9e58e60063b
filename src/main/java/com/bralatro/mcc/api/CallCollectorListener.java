package com.bralatro.mcc.api;

import com.bralatro.mcc.api.types.AlertEvent;

/** Parameter names as the Xamarin wrapper gives them; their meaning is not in this code base. */
public interface CallCollectorListener {
    void callEventStarted(AlertEvent p0, int p1);

    void callEventEnded(AlertEvent p0, int p1);

    void callEventMosScoreCalculated(double p0, int p1, int p2);
}
