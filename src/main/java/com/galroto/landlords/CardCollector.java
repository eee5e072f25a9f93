/*
 * Collects cards in a ten-slot array, adding a card only when no pending card shares its rank as
 * reported by CardRules.rankOf.
 */
package com.galroto.landlords;

public final class CardCollector {
	private int count = 0;
	private int[] items = null;
	private int mark = 0;

	public CardCollector() {
		this.mark = 0;
		this.count = 0;
		this.items = new int[10];		
	}
	
	public final void addUnique(int inCard) {
		boolean res = false;

		// Only entries from mark to count are checked, so a duplicate is judged against pending
		// cards alone.
		for (int i = this.mark; i < this.count; ++i) {
			if (CardRules.rankOf(this.items[i]) == CardRules.rankOf(inCard)) {
				res = true;
				break;
			}
		}

		if (res == false) {
			this.items[this.count++] = inCard;
		}
	}

	public final int[] takeNew() {
		int[] out = new int[this.count-this.mark];
		
		for (int i=this.mark; i < this.count; ++i) {
			out[i] = this.items[i];
		}
		
		return out;
	}
	
	public final int pendingSize() {		
		return this.count-this.mark;
	}
}
