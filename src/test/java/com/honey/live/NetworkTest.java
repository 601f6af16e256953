/*
 * Checks the app's HTTP stack against BackendServer under Robolectric. Repositories from getRepo
 * make suspend calls that call() drives with runBlocking, and the test asserts their decoded
 * results or ApiException codes. login() puts the returned LoginModel into the UserSession
 * singleton, and later calls in the same test rely on it. The server is shared, so its call counts
 * are read before an action and compared after it.
 */
package com.honey.live;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.annotation.login.LoginApi;
import app.common.http.ApiException;
import app.live.api.LiveApiRepository;
import app.remote.user.UserProfileService;
import com.my.base.been.HttpResponseBeen;
import com.my.base.been.LoginModel;
import com.pritatra.chop.viewmodel.WelComeViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;
import user.session.UserSession;

import static app.executor.ViewModelExtKt.getRepo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The app's network layer (getRepo, interceptors, converter) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final WelComeViewModel vm = new WelComeViewModel(RuntimeEnvironment.getApplication(), null);

    @BeforeClass
    public static void startBackend() {
        AppHost.backend();
    }

    /** Runs a suspend call to its end on this thread. */
    private static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        // Blocks the test thread until the suspend call ends. An exception thrown inside the call
        // propagates out of runBlocking, which is what assertThrows in
        // serverErrorCodesReachTheCaller depends on.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private LoginModel login(String account, String password) throws InterruptedException {
        LoginModel model = call((s, c) -> getRepo(vm, LoginApi.class).loginByAccount(account, password, c));
        // Later calls in the same test rely on this session being set.
        UserSession.INSTANCE.setLoginModel(model);
        return model;
    }

    @Test
    public void callsComeBackDecoded() throws Exception {
        login("mia", "mia12345");
        vm.getMineUserInfo();
        // getMineUserInfo returns before the answer arrives, so the LiveData is polled for up to
        // 10 s; 10003 is mia's seed id.
        assertTrue(AppHost.waitFor(() -> vm.getUserInfo().getValue() != null, 10000));
        assertEquals("Mia", vm.getUserInfo().getValue().getNickname());
        assertEquals("10003", UserSession.INSTANCE.getUserInfo().getUserId());

        HttpResponseBeen<?> followed = call((s, c) -> getRepo(vm, LiveApiRepository.class).followUser("10001", 1, c));
        assertEquals("success", followed.getMessage());
    }

    @Test
    public void serverErrorCodesReachTheCaller() {
        // PrefsManager's cached instances are cleared before the session is reloaded. The fetch
        // under that session must fail, with code 10028 arriving unchanged in
        // ApiException.getCode() rather than as a decoded body.
        app.util.PrefsManager.instances.clear();
        UserSession.INSTANCE.loadSession();
        ApiException kicked = assertThrows(ApiException.class, () -> call((s, c) -> getRepo(vm, UserProfileService.class).fetchUserInfo(c)));
        assertEquals(10028, kicked.getCode());
        ApiException wrongCode = assertThrows(ApiException.class,
                () -> call((s, c) -> getRepo(vm, LoginApi.class).mobileLogin("13900000009", "123456", "86", c)));
        assertEquals(1, wrongCode.getCode());
    }

    @Test
    public void splashWithSavedSessionLogsInAutomatically() throws Exception {
        BackendServer server = AppHost.backend();
        // These are baselines, because the server keeps counting across tests; the checks below
        // are relative to them.
        int points = server.calls("user/auth/point"), autos = server.calls("user/auth/auto"), switches = server.calls("activity/config/getSwitch");
        // The login leaves a saved session for the splash to find, and its token is kept to
        // compare with the one after auto login.
        String savedToken = login("kai", "kai12345").getToken();

        Activity splash = AppHost.launch();
        // A provider on the activity's own store returns the view model the splash already
        // created, so the test observes that instance's autoLoginResult.
        WelComeViewModel splashVm = new ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) splash).get(WelComeViewModel.class);
        assertTrue(AppHost.waitFor(() -> splashVm.getAutoLoginResult().getValue() != null, 10000));
        assertEquals(Boolean.TRUE, splashVm.getAutoLoginResult().getValue());
        assertTrue(splash.isFinishing());
        // The point call may land after the splash has finished, hence the wait; auto and
        // getSwitch must each rise by exactly one.
        assertTrue(AppHost.waitFor(() -> server.calls("user/auth/point") > points, 5000));
        assertEquals(autos + 1, server.calls("user/auth/auto"));
        assertEquals(switches + 1, server.calls("activity/config/getSwitch"));
        // The auto login must have issued a new token.
        assertNotEquals(savedToken, UserSession.INSTANCE.getLoginModel().getToken());
    }
}
