/*
 * Animates the result screen's scores from a background thread: after a 3 s pause it walks seats
 * 1, 2 and 0, stepping each shown score one point every 100 ms from totalScores minus scores
 * toward totalScores, sends each value to the activity's ResultHandler, and finally sends message
 * 2 to show the ranking.
 */
package com.galroto.landlords;

import android.os.Message;

final class ScoreAnimThread extends Thread {
	final ResultActivity activity;

	ScoreAnimThread(ResultActivity a) {
		activity = a;
	}

	@Override
	public final void run() {
		try {
			sleep(3000L);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		for (int round = 1; round < 4; round++) {
			// Rounds 1 and 2 map to seats 1 and 2, and round 3 to seat 0.
			int seat = round > 2 ? 0 : round;
			int shown = activity.totalScores[seat] - activity.scores[seat];
			// steps is the size of this round's score: a score of -5 gives 5 steps of -1, so a
			// total of 20 is counted down from 25; a score of 0 sends nothing for that seat.
			int steps = activity.scores[seat] <= 0 ? 0 - activity.scores[seat]
					: activity.scores[seat];
			int delta = activity.scores[seat] > 0 ? 1 : -1;
			for (int step = 1; step <= steps; step++) {
				// When finishing is false the count jumps straight to the seat's total and the
				// loop stops.
				if (activity.finishing) {
					shown += delta;
					Message message1 = new Message();
					message1.what = 1;
					message1.arg1 = seat;
					message1.arg2 = shown;
					activity.resultHandler.sendMessage(message1);
					try {
						sleep(100L);
					} catch (InterruptedException interruptedexception) {
						interruptedexception.printStackTrace();
					}
					continue;
				}
				Message message = new Message();
				message.what = 1;
				message.arg1 = seat;
				message.arg2 = activity.totalScores[seat];
				activity.resultHandler.sendMessage(message);
				break;
			}

			try {
				sleep(500L);
			} catch (InterruptedException interruptedexception1) {
				interruptedexception1.printStackTrace();
			}
		}

		Message message2 = new Message();
		message2.what = 2;
		activity.resultHandler.sendMessage(message2);
	}
}
