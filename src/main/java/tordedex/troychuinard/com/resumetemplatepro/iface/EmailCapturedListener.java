/*
 * Callback through which the email dialog hands the entered text to its host.
 */
package tordedex.troychuinard.com.resumetemplatepro.iface;

public interface EmailCapturedListener {
    public void onEmailCaptured(String emailAddress);
}
