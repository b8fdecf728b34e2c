/*
 * Shows a web page in a WebView, taking the URL and the title from the starting intent's "link"
 * and "title" extras. If loadUrl throws, it passes the link to an external browser and closes this
 * screen.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import app.quiz.listeners.BillingHolder;
import listeners.LinkWebViewClient;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class OpenWikipedia extends AppCompatActivity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_wikipedia);

        Intent intent = getIntent();

        // Either extra is null when the caller did not put it.
        String link = intent.getStringExtra("link");
        String title = intent.getStringExtra("title");

        TextView titleView = findViewById(R.id.title_wikipedia);
        ImageButton backButton = findViewById(R.id.back_wiki);
        WebView webView = findViewById(R.id.wikipedia_web);

        // The client is attached before loadUrl, so the first load already goes through
        // LinkWebViewClient.
        webView.setWebViewClient(new LinkWebViewClient());
        titleView.setText(title);

        try
        {
            webView.loadUrl(link);
        }
        catch (Exception e)
        {
            e.printStackTrace();

            // Fall back to an external browser when the page cannot be shown here
            try
            {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(browserIntent);
                // finish() runs only after startActivity returned, so a failed handoff leaves this
                // screen open.
                finish();
            }
            catch (Exception browserException)
            {
                browserException.printStackTrace();
            }
        }

        // BillingHolder gets the number 0 here, while RemoveAds builds one with 1.
        backButton.setOnClickListener(new BillingHolder(this, 0));
    }
}
