/*
 * Reads the link from the intent once and shows both a display name worked out by torrentName and
 * the raw link. A tap sends an ACTION_VIEW intent with the same link, so the system picks the app
 * that handles it. The screen closes only when such an app was found; otherwise it stays open
 * behind a toast.
 */
package com.norreren.downmovie.ui.addtorrent;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norreren.downmovie.R;

/**
 * Shows the torrent link it was handed as the intent's data and hands it on to the device's
 * torrent app; this program has no torrent engine of its own.
 */
public class AddTorrentActivity extends AppCompatActivity {
    TextView tv_name, tv_link;
    Button btn_add;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_torrent);

        final Uri link = getIntent().getData();
        tv_name = findViewById(R.id.tv_name);
        tv_link = findViewById(R.id.tv_link);
        btn_add = findViewById(R.id.btn_add);

        tv_name.setText(torrentName(link));
        tv_link.setText(link.toString());

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, link));
                    // Reached only if startActivity did not throw, so the screen stays open when
                    // no app can take the link.
                    finish();
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(AddTorrentActivity.this, "No torrent app found", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * A magnet link's display name (its dn parameter), else the link's last path segment, else
     * the whole link.
     */
    static String torrentName(Uri link) {
        // A magnet link has no path, so its data sits in the scheme-specific part; for
        // magnet:?dn=My%20File this part is ?dn=My%20File.
        String part = link.getEncodedSchemeSpecificPart();
        if ("magnet".equals(link.getScheme()) && part != null && part.startsWith("?")) {
            // Magnet URIs are opaque, and Uri.getQueryParameter throws on opaque URIs, so the
            // query is reparsed through a throwaway hierarchical Uri. That call also decodes the
            // value, so the example gives My File.
            String dn = new Uri.Builder().encodedQuery(part.substring(1)).build().getQueryParameter("dn");
            if (dn != null) {
                return dn;
            }
        }
        String last = link.isHierarchical() ? link.getLastPathSegment() : null;
        return last != null ? last : link.toString();
    }
}
