package com.zendetor.job.base;

/**
 * A request's state for LiveData: loading, success with its data, or an error with its message.
 */
public class Resource<T> {
    public enum Status {LOADING, SUCCESS, ERROR}

    public final Status status;
    public final T data;
    public final String message;

    private Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String message) {
        return new Resource<>(Status.ERROR, null, message);
    }

    public void handler(BaseActivity.CallBack<T> callBack) {
        if (status == Status.SUCCESS) {
            callBack.onSuccess(data);
        }
    }
}
