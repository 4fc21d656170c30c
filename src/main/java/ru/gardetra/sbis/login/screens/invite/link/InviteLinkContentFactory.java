/*
 * Fills an activity's content container with the invite-link screen. On first creation it reads
 * InviteParams from the launching intent, builds an InviteLinkFragment from them and adds it to
 * the container. On recreation only the status bar color is applied again.
 */
package ru.gardetra.sbis.login.screens.invite.link;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import ru.gardetra.sbis.android_ext_decl.args.ArgSpecExtKt;
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor;
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory;
import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.invite.link.di.InviteLinkModuleKt;

public final class InviteLinkContentFactory implements ActivityContentFactory {
     @Override
     public void create(AppCompatActivity activity, FrameLayout activityContent, Bundle savedInstance) {
         // The cast assumes the host is InviteLinkActivity; any other activity throws
         // ClassCastException.
         InviteLinkActivity inviteActivity = (InviteLinkActivity) activity;
         // Fragments are added only on a fresh start, because after recreation the fragment
         // manager restores the one already added, and adding it again would duplicate it.
         if (savedInstance == null) {
             Intent intent = inviteActivity.getIntent();
             // Both early returns leave the method entirely, so with no intent or no params no
             // fragment is added and the status bar color is not set either.
             if (intent == null) return;

             InviteParams params = ArgSpecExtKt.getKeySpec(intent, InviteLinkModuleKt.getParamsKeySpec());
             if (params == null) return;

             InviteLinkFragment createdFragment = InviteLinkFragment.Companion.create(params);
             inviteActivity.getSupportFragmentManager()
                     .beginTransaction()
                     .add(activityContent.getId(), createdFragment, "INVITE_LINK_TAG")
                     .commit();
         }
         inviteActivity.getWindow().setStatusBarColor(BackgroundColor.DEFAULT.getValue(inviteActivity));
     }
}
