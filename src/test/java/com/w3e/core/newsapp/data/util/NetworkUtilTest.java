/*
 * Calls NetworkUtil's request methods directly and waits on each with blockingFirst, so every
 * assertion sees the server's answer synchronously on the test thread. The first test walks news
 * pages, a category filter and search. The second registers a new account, verifies it with the
 * code the server recorded as mailed, then signs in. The third signs in an account the server
 * already holds and checks that a like, a save and a comment show up in later reads. The NewsApi
 * rule supplies the server, and its server field is read for mailed codes.
 */
package com.w3e.core.newsapp.data.util;

import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;
import com.w3e.core.newsapp.data.helper.provider.response.CategoryNewsResponse;
import com.w3e.core.newsapp.data.helper.provider.response.MainNewsResponse;
import com.w3e.core.newsapp.data.helper.provider.response.SignUpResponse;
import com.w3e.core.newsapp.data.helper.provider.response.newsdetials.NewsDetails;
import com.w3e.core.newsapp.data.helper.provider.response.viewcomment.Datum;
import com.w3e.core.newsapp.data.helper.provider.retrofit.RetrofitClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** NetworkUtil's calls, made as the app's view models make them, against the news API replacement. */
@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {
    @Rule
    public NewsApi api = new NewsApi();

    @Test
    public void newsPagesCategoriesAndSearchComeFromTheServer() {
        // Page numbers go over as strings. Page 2 must start with a different story than page 1,
        // which shows that the page argument reaches the server.
        MainNewsResponse first = NetworkUtil.getMainNews("1", "", "").blockingFirst();
        MainNewsResponse second = NetworkUtil.getMainNews("2", "", "").blockingFirst();
        assertEquals(200, first.statusCode);
        assertFalse(first.newsModel.categoryList.isEmpty());
        assertNotEquals(first.newsModel.normalNewsList.get(0).id, second.newsModel.normalNewsList.get(0).id);
        // A page past the end still answers, with the message "Noting Found." rather than an
        // error, and this assertion pins that text.
        assertEquals("Noting Found.", NetworkUtil.getMainNews("99", "", "").blockingFirst().message);

        // Index 1 needs at least two categories on page one. Its numeric id becomes the string the
        // category call takes, and its title is what every returned row's category field must
        // equal.
        String categoryId = String.valueOf(first.newsModel.categoryList.get(1).id);
        String categoryTitle = first.newsModel.categoryList.get(1).title;
        CategoryNewsResponse byCategory = NetworkUtil.getCategoryNews("1", "", categoryId).blockingFirst();
        assertFalse(byCategory.newsModel.isEmpty());
        for (BreakingNewsModel news : byCategory.newsModel) {
            assertEquals(categoryTitle, news.category);
        }

        // The search word is the first word of the first category result's title, upper-cased, so
        // the assertion only holds if search ignores case. A word matching nothing must give the
        // not-found message instead.
        String word = byCategory.newsModel.get(0).title.split(" ")[0];
        List<BreakingNewsModel> found = NetworkUtil.searchTheNews(word.toUpperCase(), "1").blockingFirst().newsModel;
        assertTrue(found.stream().anyMatch(news -> news.id == byCategory.newsModel.get(0).id));
        assertEquals("Noting Found.", NetworkUtil.searchTheNews("zzqqxx", "1").blockingFirst().message);
    }

    @Test
    public void registerVerifyAndLogInWithTheServersMessages() {
        SignUpResponse signUp = NetworkUtil.getSignUpResponse("1", "", "Nora", "nora@example.com", "secret77").blockingFirst();
        assertEquals(200, signUp.statusCode);
        String code = api.server.mailedCode("nora@example.com");

        // The wrong code is whichever of two fixed codes differs from the real one, so it can
        // never match by chance.
        SignUpResponse wrongCode = NetworkUtil.getSubmitCodeResponse("nora@example.com", "0000".equals(code) ? "1111" : "0000").blockingFirst();
        assertNotEquals(200, wrongCode.statusCode);
        assertEquals("Verification code does not match.", wrongCode.message);
        assertEquals(200, NetworkUtil.getSubmitCodeResponse("nora@example.com", code).blockingFirst().statusCode);

        SignUpResponse wrongPassword = NetworkUtil.getSignInResponse("nora@example.com", "secret78").blockingFirst();
        assertEquals("Password does not match.", wrongPassword.message);
        SignUpResponse signIn = NetworkUtil.getSignInResponse("nora@example.com", "secret77").blockingFirst();
        assertEquals(200, signIn.statusCode);
        assertEquals("Nora", signIn.userDataModel.getUsername());

        // The profile update is a form POST like the other user calls; Retrofit refuses one without.
        assertNotNull(RetrofitClient.getApiService().updateProfile("www", signIn.userDataModel.getId(),
                "nora@example.com", "Nora", "secret77", "secret78"));
    }

    @Test
    public void commentsLikesAndSavesChangeWhatTheServerAnswers() {
        // The account already exists on the server, so no sign-up is needed; its id is passed to
        // every later call.
        String userId = NetworkUtil.getSignInResponse("ava@example.com", "secret123").blockingFirst().userDataModel.getId();
        String newsId = String.valueOf(NetworkUtil.getMainNews("1", userId, "").blockingFirst().newsModel.normalNewsList.get(0).id);

        // The like count arrives as a string, so both counts are parsed before comparing. The
        // liked and saved flags must read 1 once the three calls have gone through.
        NewsDetails before = NetworkUtil.getNewsDetails(newsId, userId).blockingFirst();
        NetworkUtil.addLike(newsId, userId).blockingFirst();
        NetworkUtil.addSave(newsId, userId).blockingFirst();
        NetworkUtil.addComment(newsId, userId, "Well written").blockingFirst();
        NewsDetails after = NetworkUtil.getNewsDetails(newsId, userId).blockingFirst();

        assertEquals(Integer.parseInt(before.getData().getLikeCount()) + 1, Integer.parseInt(after.getData().getLikeCount()));
        assertEquals(1, after.getData().getLiked());
        assertEquals(1, after.getData().getSaved());
        // The new comment must be at index 0 of page 1, ahead of any comments the news already
        // had.
        List<Datum> comments = NetworkUtil.getCommentbyId(newsId, "1", userId).blockingFirst().getData();
        assertEquals("Well written", comments.get(0).getComment());
        // Saved rows carry numeric ids, so each is turned into a string to compare with the news
        // id.
        assertTrue(NetworkUtil.savedByUser(userId).blockingFirst().getData().stream()
                .anyMatch(saved -> String.valueOf(saved.getId()).equals(newsId)));
    }
}
