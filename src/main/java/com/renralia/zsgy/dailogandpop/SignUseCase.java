package com.renralia.zsgy.dailogandpop;

/**
 * Holder for the signing step of SignInformationDialog. The app ships no face-verification SDK:
 * confirming the shown identity is the verification step, so this carries no behaviour.
 */
public class SignUseCase {
}
