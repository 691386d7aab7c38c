/*
 * Runs the free book's chapter flows against the test server. A read card on the book detail
 * screen opens the chapter list, and the first row of that list then downloads the chapter, opens
 * its PDF or starts the audio player. Robolectric only records a started activity without running
 * it, so tapFirstChapter and openFirstChapter build each next screen from the recorded intent.
 * PlayerService.exoPlayer is static and outlives a test, so stopPlayer releases it and clears it
 * after each one.
 */
package com.fenvitia.prabhakar.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.ServerTest;
import com.fenvitia.prabhakar.activity.BookChapterActivity;
import com.fenvitia.prabhakar.activity.BookDetailActivity;
import com.fenvitia.prabhakar.activity.FileOpenActivity;
import com.fenvitia.prabhakar.activity.MusicPlayerActivity;
import com.fenvitia.prabhakar.service.PlayerService;
import com.fenvitia.prabhakar.util.Method;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

public class ReadingTest extends ServerTest {

    @After
    public void stopPlayer() {
        // Releasing and then nulling the static player keeps the audio test's player from playing,
        // or being seen as playing, in a later test.
        if (PlayerService.exoPlayer != null) PlayerService.exoPlayer.release();
        PlayerService.exoPlayer = null;
    }

    /** Opens the free book's chapter list by its read card and taps the first chapter's view; returns the list. */
    private BookChapterActivity tapFirstChapter(int readCard, int rowView) {
        BookDetailActivity detail = BookDetailTest.open("1");
        detail.findViewById(readCard).performClick();
        // The detail screen only records the start request; building from that intent runs the
        // chapter list with the same extras the app would pass.
        BookChapterActivity chapters = Robolectric.buildActivity(BookChapterActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = chapters.findViewById(R.id.chapter_recycler_view);
        // Chapters arrive from the server after setup; waiting for a laid-out child, not just
        // adapter items, keeps getChildAt(0) from being null.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        list.getChildAt(0).findViewById(rowView).performClick();
        return chapters;
    }

    /** Taps the first chapter of the free book's list; returns the screen it starts. */
    private Intent openFirstChapter(int readCard) {
        return shadowOf(tapFirstChapter(readCard, R.id.row_book_chapter_lyt_parent)).getNextStartedActivity();
    }

    @Test
    public void chapterDownloadIconSavesTheChapter() {
        BookChapterActivity chapters = tapFirstChapter(R.id.book_detail_card_read_ebook, R.id.row_book_chapter_img_more);
        // Waits until the static Method.isDownload flag turns true, then checks the toast and the
        // saved file.
        waitFor(() -> Method.isDownload);
        assertEquals("Chapter 1: Introduction Downloaded", ShadowToast.getTextOfLatestToast());
        // File.length returns 0 for a missing file, so a positive length shows the PDF exists
        // under files/downloads/1_1.pdf and has bytes.
        File chapter = new File(chapters.getFilesDir(), "downloads/1_1.pdf");
        assertTrue(chapter.length() > 0);
    }

    @Test
    public void freeBookPdfChapterOpensAndShowsItsPages() {
        Intent intent = openFirstChapter(R.id.book_detail_card_read_ebook);
        assertEquals(FileOpenActivity.class.getName(), intent.getComponent().getClassName());
        FileOpenActivity file = Robolectric.buildActivity(FileOpenActivity.class, intent).setup().get();
        PDFView pdf = file.findViewById(R.id.file_open_pdfView);
        // The PDF opens asynchronously, so the page count stays 0 until the document has loaded.
        waitFor(() -> pdf.getPageCount() > 0);
        assertEquals(3, pdf.getPageCount());
        assertTrue(pdf.getText().toString().endsWith("3 pages"));
    }

    @Test
    public void audioChapterPlays() {
        // Registering the chapter URL with a 3000 ms duration lets Robolectric's shadow media
        // player prepare that source; 3000 ms is what later shows as the 00:03 total time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "/admin/uploads/chapters/chapter.mp3"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = openFirstChapter(R.id.book_detail_card_read_audio_book);
        Activity player = Robolectric.buildActivity(MusicPlayerActivity.class, intent).setup().get();
        Intent play = shadowOf(player).getNextStartedService();
        assertEquals(PlayerService.ACTION_PLAY, play.getAction());
        // Robolectric does not run a started service on its own, so the service is built from the
        // recorded play intent and given one start command (flags 0, start id 1).
        Robolectric.buildService(PlayerService.class, play).create().startCommand(0, 1);
        waitFor(() -> PlayerService.exoPlayer.isPlaying());
        waitFor(() -> "00:03".equals(text(player, R.id.tv_music_total_time)));
        assertEquals("Lesson 1: Introduction", text(player, R.id.tv_music_title));
        assertEquals("1/1", text(player, R.id.tv_music_song_count));

        // While playback runs, the play button acts as a pause toggle, so one click stops the
        // player.
        player.findViewById(R.id.iv_music_play).performClick();
        assertFalse(PlayerService.exoPlayer.isPlaying());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
