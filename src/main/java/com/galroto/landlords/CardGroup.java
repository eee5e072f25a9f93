package com.galroto.landlords;

public final class CardGroup {
	int seat = 0;
	int type = 0;
	int[] cards = null;
	int groupScore = 0;

	/**
	 * Keeps a reference to the given array. type is computed first because findSameRank
	 * takes it as input.
	 */
	public CardGroup(int[] cards, int seat) {
		this.seat = seat;
		this.cards = cards;
		this.type = CardRules.classify(cards);
		this.groupScore = CardRules.findSameRank(cards, this.type);
	}

	@Override
	public final String toString() {
		String result = "";
		for (int i = 0 ; i < this.cards.length; i++) {
			result += this.cards[i] + ",";
		}

		return result;
	}
}
