/*
 * Measures an SMTP server by sending one generated message through it and timing the exchange.
 * doTask builds the result from the test and picks the client type. It then runs connect,
 * greeting, hello or authentication, sender, recipient, data and quit in that order, checking each
 * reply, and disconnects however the send ended. The client sits in a volatile field so cancelTask
 * can close the socket of a send in progress.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.emailtest;

import com.bralatro.mcc.api.scriptprocessor.parser.EmailTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;

import org.apache.commons.net.smtp.AuthenticatingSMTPClient;
import org.apache.commons.net.smtp.SMTPClient;
import org.apache.commons.net.smtp.SMTPReply;
import org.apache.commons.net.smtp.SMTPSClient;
import org.apache.commons.net.smtp.SimpleSMTPHeader;

import java.io.IOException;
import java.io.Writer;

/**
 * Sends one message of the test's size through the test's SMTP server: implicit TLS when the test
 * is secure, AUTH PLAIN when it names a user. A reply that refuses a step ends the test with
 * INTERNAL_ERROR; network failures map as in TestTask.errorCodeFor.
 */
public class EmailTestTask extends TestTask {
    private final EmailTest emailTest;
    private volatile SMTPClient client;

    public EmailTestTask(EmailTest test, TestTaskListener listener) {
        super(test, listener);
        emailTest = test;
    }

    @Override
    protected void doTask() {
        EmailTestResult result = new EmailTestResult();
        result.setHostName(emailTest.getHost());
        result.setPort(emailTest.getPort());
        result.setSecure(emailTest.isSecure());
        result.setEmailSize(emailTest.getSize());
        result.setEmailAddressFrom(emailTest.getFrom());
        result.setEmailAddressTo(emailTest.getTo());

        SMTPClient smtp;
        if (emailTest.getUser() != null) {
            // With a user set, the authenticating client is used whether or not the test is
            // secure; its second argument turns on implicit TLS only for secure tests.
            smtp = new AuthenticatingSMTPClient("TLS", emailTest.isSecure());
        } else {
            smtp = emailTest.isSecure() ? new SMTPSClient(true) : new SMTPClient();
        }
        client = smtp;
        try {
            // 10 s for the TCP connect and for each reply read, so a silent server fails the test
            // instead of hanging it.
            smtp.setConnectTimeout(10000);
            smtp.setDefaultTimeout(10000);
            // Timing starts before connect, so pingTime covers the TCP connect, the TLS handshake
            // when secure, and the wait for the greeting.
            long start = now();
            smtp.connect(emailTest.getHost(), emailTest.getPort());
            check(smtp, SMTPReply.isPositiveCompletion(smtp.getReplyCode()));
            result.setPingTime(now() - start);

            if (smtp instanceof AuthenticatingSMTPClient) {
                AuthenticatingSMTPClient authClient = (AuthenticatingSMTPClient) smtp;
                // AUTH needs EHLO, so this path greets with elogin, while the plain path uses HELO
                // through login.
                check(smtp, authClient.elogin());
                check(smtp, authClient.auth(AuthenticatingSMTPClient.AUTH_METHOD.PLAIN, emailTest.getUser(), emailTest.getPassword()));
            } else {
                check(smtp, smtp.login());
            }
            check(smtp, smtp.setSender(emailTest.getFrom()));
            check(smtp, smtp.addRecipient(emailTest.getTo()));
            // Sends DATA; the writer is null when the server does not give its go-ahead, and check
            // turns that into a refusal.
            Writer writer = smtp.sendMessageData();
            check(smtp, writer != null);
            writer.write(new SimpleSMTPHeader(emailTest.getFrom(), emailTest.getTo(), "Email test").toString());
            writer.write(body(emailTest.getSize()));
            // Closing the writer sends the lone dot line that ends the message;
            // completePendingCommand then reads the server's verdict on it.
            writer.close();
            check(smtp, smtp.completePendingCommand());
            smtp.logout();
            result.setTotalTime(now() - start);
            complete(result);
        } catch (Exception e) {
            // A failure after the greeting keeps pingTime, while totalTime stays -1.
            fail(e, result);
        } finally {
            try {
                smtp.disconnect();
            } catch (IOException e) {
                // NOP
            }
        }
    }

    @Override
    protected void cancelTask() {
        SMTPClient smtp = client;
        if (smtp == null) return;
        try {
            smtp.disconnect();
        } catch (IOException e) {
            // NOP
        }
    }

    private static void check(SMTPClient smtp, boolean ok) throws Exception {
        if (!ok) throw new Exception("SMTP server refused: " + smtp.getReplyString());
    }

    /** size bytes of text in lines of 76 characters. */
    private static String body(int size) {
        // Each 78-character line is 76 letters cycling a to z, then CR LF; for size 80 that is
        // a..z, a..z, a..x, CR, LF, a, b.
        StringBuilder body = new StringBuilder(size);
        for (int i = 0; i < size; i++) {
            int column = i % 78;
            body.append(column == 76 ? '\r' : column == 77 ? '\n' : (char) ('a' + column % 26));
        }
        return body.toString();
    }
}
