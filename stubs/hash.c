/* Stand-in for the native framework: digests through OpenSSL, checksums computed here. */
#define OPENSSL_SUPPRESS_DEPRECATED
#include <string.h>
#include <math.h>
#include <ctype.h>
#include <zlib.h>
#include <openssl/md4.h>
#include <openssl/md5.h>
#include <openssl/sha.h>
#include "r_hash.h"

ut8 *r_hash_do(RHash *h, const char *algo, const ut8 *buf, ut32 len) {
	if (!h || (!buf && len))
		return NULL;
	memset(h->digest, 0, sizeof(h->digest));
	if (!strcmp(algo, "md4")) return MD4(buf, len, h->digest);
	if (!strcmp(algo, "md5")) return MD5(buf, len, h->digest);
	if (!strcmp(algo, "sha1")) return SHA1(buf, len, h->digest);
	if (!strcmp(algo, "sha256")) return SHA256(buf, len, h->digest);
	if (!strcmp(algo, "sha384")) return SHA384(buf, len, h->digest);
	if (!strcmp(algo, "sha512")) return SHA512(buf, len, h->digest);
	return NULL;
}

ut16 r_hash_crc16(ut16 crc, const ut8 *buf, ut64 len) {
	for (ut64 i = 0; i < len; i++) {
		crc ^= buf[i] << 8;
		for (int b = 0; b < 8; b++)
			crc = (crc & 0x8000) ? (crc << 1) ^ 0x1021 : crc << 1;
	}
	return crc;
}

ut32 r_hash_crc32(const ut8 *buf, ut64 len) {
	uLong c = crc32(0L, Z_NULL, 0);
	for (ut64 i = 0; i < len; i += 1 << 30)
		c = crc32(c, buf + i, len - i < (1 << 30) ? len - i : (1 << 30));
	return c;
}

int r_hash_xor(const ut8 *buf, ut64 len) {
	int x = 0;
	for (ut64 i = 0; i < len; i++)
		x ^= buf[i];
	return x;
}

ut32 r_hash_xorpair(const ut8 *buf, ut64 len) {
	ut32 x = 0;
	for (ut64 i = 0; i < len; i += 2)
		x ^= (buf[i] << 8) | (i + 1 < len ? buf[i + 1] : 0);
	return x;
}

ut8 r_hash_parity(const ut8 *buf, ut64 len) {
	return __builtin_parity(r_hash_xor(buf, len));
}

ut8 r_hash_mod255(const ut8 *buf, ut64 len) {
	ut32 s = 0;
	for (ut64 i = 0; i < len; i++)
		s = (s + buf[i]) % 255;
	return s;
}

/* bits that differ between the first and the second half of the buffer */
ut8 r_hash_hamdist(const ut8 *buf, ut64 len) {
	ut64 d = 0, h = len / 2;
	for (ut64 i = 0; i < h; i++)
		d += __builtin_popcount(buf[i] ^ buf[h + i]);
	return d;
}

double r_hash_entropy(const ut8 *buf, ut64 len) {
	ut64 n[256] = {0};
	double e = 0;
	for (ut64 i = 0; i < len; i++)
		n[buf[i]]++;
	for (int i = 0; i < 256; i++)
		if (n[i]) {
			double p = (double)n[i] / len;
			e -= p * log2(p);
		}
	return e;
}

int r_hash_pcprint(const ut8 *buf, ut64 len) {
	ut64 n = 0;
	for (ut64 i = 0; i < len; i++)
		n += isprint(buf[i]) != 0;
	return len ? (int)(n * 100 / len) : 0;
}
