// Stand-in for the Toaster library's (com.hjq.toast) ToastInterceptor; the app only creates it and
// skips its frames when it looks for the caller of a toast.
package app.toast.core;

public class ToastInterceptor {
}
