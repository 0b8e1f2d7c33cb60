/*
 * Empty marker interface; it declares no callbacks for implementers to provide.
 */
package oblatix.photoview.listener;

public interface PhotoEventListener {
}
