/*
 * Pairs a LOADING, SUCCESS or ERROR status with data and a message; handler passes the data to the
 * callback only on SUCCESS and does nothing for the other two statuses.
 */
package com.zendetor.job.base;

public class Resource<T> {
    public enum Status {LOADING, SUCCESS, ERROR}

    public final Status status;
    public final T data;
    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public void handler(BaseActivity.CallBack<T> callBack) {
        if (status == Status.SUCCESS) {
            callBack.onSuccess(data);
        }
    }
}
