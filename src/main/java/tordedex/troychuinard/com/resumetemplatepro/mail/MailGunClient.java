/*
 * Retrofit interface for a form-encoded POST to /messages, resolved against the adapter's base
 * URL. Each annotated parameter becomes a form field, and because the method returns void the
 * result arrives asynchronously through the callback.
 */
package tordedex.troychuinard.com.resumetemplatepro.mail;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface MailGunClient {
    /**
     * In Mailgun's API the h:Reply-To field sets a Reply-To header on the message.
     */
    @FormUrlEncoded
    @POST("/messages")
    public void sendMessagePurchase(@Field("from") String from,
                                    @Field("to") String to,
                                    @Field("h:Reply-To") String replyTo,
                                    @Field("subject") String subject,
                                    @Field("text") StringBuilder text,
                                    Callback<Response> callback);
}
